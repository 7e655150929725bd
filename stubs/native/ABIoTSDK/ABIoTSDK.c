/*
 * Stand-in for the Lannebex IoT SDK native library libABIoTSDK.so (not served by any registry).
 * No network traffic: sendSocketCommand plays one simulated device in memory, the one at
 * SIM_DEVICE_IP (the address the Realtek SimpleConfig stand-in reports). It answers a command
 * whose payload starts with the IoT tag 00 04 05 with retCode 0, any other payload with retCode 1;
 * commands to other addresses get no answer (NULL). The SDK counts as registered only when it was
 * initialised with an app id.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SIM_DEVICE_IP "127.0.0.1"
#define PACKET_LEN 61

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

static int parse_ip4(const char *text, unsigned char out[4])
{
    unsigned int a, b, c, d;
    char tail;
    if (sscanf(text, "%u.%u.%u.%u%c", &a, &b, &c, &d, &tail) != 4 || a > 255 || b > 255 || c > 255 || d > 255)
        return 0;
    out[0] = (unsigned char) a; out[1] = (unsigned char) b; out[2] = (unsigned char) c; out[3] = (unsigned char) d;
    return 1;
}

JNIEXPORT jobject JNICALL
Java_cn_com_lannebex_iotsdk_request_ABSocketRequest_sendSocketCommand(JNIEnv *env, jobject thiz,
        jbyteArray mac, jint deviceType, jint productorId, jbyte cmd0, jbyte cmd1, jbyteArray data, jint len,
        jstring destIp, jstring destPort, jint socketProtocol, jboolean async, jint timeoutSecs)
{
    unsigned char reply[PACKET_LEN];
    unsigned char ip[4];
    const char *ipText;
    const char *portText;
    int isDevice, port;
    jbyte head[3] = {0, 0, 0};
    jclass packetClass;
    jmethodID ctor, parse;
    jobject packet;
    jbyteArray replyArray;

    if (destIp == NULL)
        return NULL;
    ipText = (*env)->GetStringUTFChars(env, destIp, NULL);
    isDevice = strcmp(ipText, SIM_DEVICE_IP) == 0 && parse_ip4(ipText, ip);
    (*env)->ReleaseStringUTFChars(env, destIp, ipText);
    if (!isDevice)
        return NULL;
    port = 0;
    if (destPort != NULL) {
        portText = (*env)->GetStringUTFChars(env, destPort, NULL);
        port = atoi(portText);
        (*env)->ReleaseStringUTFChars(env, destPort, portText);
    }

    memset(reply, 0, sizeof(reply));
    reply[9] = (unsigned char) ((deviceType - 0x2200) & 0xFF);
    if (mac != NULL && (*env)->GetArrayLength(env, mac) >= 6)
        (*env)->GetByteArrayRegion(env, mac, 0, 6, (jbyte *) (reply + 10));
    memcpy(reply + 40, ip, 4);
    reply[44] = (unsigned char) ((port >> 8) & 0xFF);
    reply[45] = (unsigned char) (port & 0xFF);
    if (data != NULL && len >= 3 && (*env)->GetArrayLength(env, data) >= 3)
        (*env)->GetByteArrayRegion(env, data, 0, 3, head);
    reply[53] = (head[0] == 0x00 && head[1] == 0x04 && head[2] == 0x05) ? 0 : 1;

    replyArray = (*env)->NewByteArray(env, PACKET_LEN);
    (*env)->SetByteArrayRegion(env, replyArray, 0, PACKET_LEN, (const jbyte *) reply);
    packetClass = (*env)->FindClass(env, "cn/com/lannebex/iotsdk/request/ABSocketPacket");
    if (packetClass == NULL)
        return NULL;
    ctor = (*env)->GetMethodID(env, packetClass, "<init>", "()V");
    parse = (*env)->GetMethodID(env, packetClass, "parsePacket", "([B)V");
    if (ctor == NULL || parse == NULL)
        return NULL;
    packet = (*env)->NewObject(env, packetClass, ctor);
    (*env)->CallVoidMethod(env, packet, parse, replyArray);
    return packet;
}

JNIEXPORT void JNICALL
Java_cn_com_lannebex_iotsdk_request_ABSocketRequest_closeSocket(JNIEnv *env, jclass clazz, jint sockfd)
{
}
