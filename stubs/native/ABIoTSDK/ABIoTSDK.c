/*
 * Stand-in for the Lannebex IoT SDK native library libABIoTSDK.so (not served by any registry).
 * sendSocketCommand sends one LAN command as a UDP datagram to destIp:destPort and waits up to
 * timeoutSecs for the device's answer; the answer becomes an ABSocketPacket (parsePacket) with the
 * answer's cmd0/cmd1, no answer gives NULL. The socket is handed to the request (setSocketFd) so
 * that closeSocket ends a pending wait. The devices are simulated elsewhere (stubs/server/standin/
 * LannebexDevice); traffic stays on the addresses the callers name, 127.0.0.1 in the runs here.
 *
 * Packet layout (both ways; the fields parsePacket reads are where it reads them):
 *   [0..1] "AB"  [7] cmd0  [8] cmd1  [9] device type low byte  [10..15] MAC  [16..17] productor id
 *   [40..43] source IPv4  [44..45] source port  [46..49] server IPv4  [50..51] server port
 *   [53] retCode  [55..56] data length (big-endian)  [61..] data
 * The SDK counts as registered only when it was initialised with an app id.
 */
#include <jni.h>
#include <arpa/inet.h>
#include <netinet/in.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <sys/time.h>
#include <unistd.h>

#define HEAD_LEN 61
#define MAX_PACKET 2048

static jboolean registered = JNI_FALSE;

JNIEXPORT jboolean JNICALL
Java_cn_com_lannebex_iotsdk_ABIotSdk_initABOXIoTSDK(JNIEnv *env, jobject thiz, jobject context, jstring appID)
{
    registered = (appID != NULL && (*env)->GetStringUTFLength(env, appID) > 0) ? JNI_TRUE : JNI_FALSE;
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL
Java_cn_com_lannebex_iotsdk_ABIotSdk_hasRegisteredSDK(JNIEnv *env, jclass clazz)
{
    return registered;
}

static void set_fd(JNIEnv *env, jobject thiz, int fd)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID m = (*env)->GetMethodID(env, cls, "setSocketFd", "(I)V");
    if (m != NULL)
        (*env)->CallVoidMethod(env, thiz, m, fd);
}

JNIEXPORT jobject JNICALL
Java_cn_com_lannebex_iotsdk_request_ABSocketRequest_sendSocketCommand(JNIEnv *env, jobject thiz,
        jbyteArray mac, jint deviceType, jint productorId, jbyte cmd0, jbyte cmd1, jbyteArray data, jint len,
        jstring destIp, jstring destPort, jint socketProtocol, jboolean async, jint timeoutSecs)
{
    unsigned char out[MAX_PACKET];
    unsigned char in[MAX_PACKET];
    struct sockaddr_in to;
    struct timeval tv;
    const char *text;
    int fd, port, n, dataLen;
    jclass packetClass;
    jmethodID ctor, parse;
    jfieldID f0, f1;
    jobject packet;
    jbyteArray reply;

    if (destIp == NULL || destPort == NULL)
        return NULL;
    memset(&to, 0, sizeof(to));
    to.sin_family = AF_INET;
    text = (*env)->GetStringUTFChars(env, destIp, NULL);
    n = inet_pton(AF_INET, text, &to.sin_addr);
    (*env)->ReleaseStringUTFChars(env, destIp, text);
    text = (*env)->GetStringUTFChars(env, destPort, NULL);
    port = atoi(text);
    (*env)->ReleaseStringUTFChars(env, destPort, text);
    if (n != 1 || port <= 0 || port > 65535)
        return NULL;
    to.sin_port = htons((unsigned short) port);

    dataLen = (data == NULL || len < 0) ? 0 : len;
    if (data != NULL && dataLen > (*env)->GetArrayLength(env, data))
        dataLen = (*env)->GetArrayLength(env, data);
    if (dataLen > MAX_PACKET - HEAD_LEN)
        return NULL;
    memset(out, 0, HEAD_LEN);
    out[0] = 'A';
    out[1] = 'B';
    out[7] = (unsigned char) cmd0;
    out[8] = (unsigned char) cmd1;
    out[9] = (unsigned char) ((deviceType - 0x2200) & 0xFF);
    if (mac != NULL && (*env)->GetArrayLength(env, mac) >= 6)
        (*env)->GetByteArrayRegion(env, mac, 0, 6, (jbyte *) (out + 10));
    out[16] = (unsigned char) ((productorId >> 8) & 0xFF);
    out[17] = (unsigned char) (productorId & 0xFF);
    out[55] = (unsigned char) ((dataLen >> 8) & 0xFF);
    out[56] = (unsigned char) (dataLen & 0xFF);
    if (dataLen > 0)
        (*env)->GetByteArrayRegion(env, data, 0, dataLen, (jbyte *) (out + HEAD_LEN));

    fd = socket(AF_INET, SOCK_DGRAM, 0);
    if (fd < 0)
        return NULL;
    tv.tv_sec = timeoutSecs > 0 ? timeoutSecs : 1;
    tv.tv_usec = 0;
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof(tv));
    set_fd(env, thiz, fd);
    n = sendto(fd, out, HEAD_LEN + dataLen, 0, (struct sockaddr *) &to, sizeof(to));
    if (n >= 0)
        n = recv(fd, in, sizeof(in), 0);
    set_fd(env, thiz, -1);
    close(fd);
    if (n < HEAD_LEN || in[0] != 'A' || in[1] != 'B')
        return NULL;

    reply = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, reply, 0, n, (const jbyte *) in);
    packetClass = (*env)->FindClass(env, "cn/com/lannebex/iotsdk/request/ABSocketPacket");
    if (packetClass == NULL)
        return NULL;
    ctor = (*env)->GetMethodID(env, packetClass, "<init>", "()V");
    parse = (*env)->GetMethodID(env, packetClass, "parsePacket", "([B)V");
    f0 = (*env)->GetFieldID(env, packetClass, "cmd0", "B");
    f1 = (*env)->GetFieldID(env, packetClass, "cmd1", "B");
    if (ctor == NULL || parse == NULL || f0 == NULL || f1 == NULL)
        return NULL;
    packet = (*env)->NewObject(env, packetClass, ctor);
    (*env)->CallVoidMethod(env, packet, parse, reply);
    (*env)->SetByteField(env, packet, f0, (jbyte) in[7]);
    (*env)->SetByteField(env, packet, f1, (jbyte) in[8]);
    return packet;
}

/* Ends a pending wait on the socket; the sending call closes it. */
JNIEXPORT void JNICALL
Java_cn_com_lannebex_iotsdk_request_ABSocketRequest_closeSocket(JNIEnv *env, jclass clazz, jint sockfd)
{
    if (sockfd >= 0)
        shutdown(sockfd, SHUT_RDWR);
}
