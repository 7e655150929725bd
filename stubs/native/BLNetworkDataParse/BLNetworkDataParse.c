/*
 * Stand-in for the Broadlink native library libBLNetworkDataParse.so (not served by any registry).
 * check_cloud_condition_bytes_rmac takes an RM-learned infrared packet (0x26 = infrared, a repeat
 * count, the pulse length little-endian in two bytes, then the pulses) and hands back its pulse
 * bytes, the part an air-conditioner code is matched on; anything else gives NULL.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jbyteArray JNICALL
Java_cn_com_broadlink_blnetworkdataparse_BLNetworkDataParse_check_1cloud_1condition_1bytes_1rmac(JNIEnv *env,
        jobject thiz, jbyteArray data)
{
    jsize n;
    jbyte head[4];
    int len;
    jbyte *pulses;
    jbyteArray out;

    if (data == NULL)
        return NULL;
    n = (*env)->GetArrayLength(env, data);
    if (n < 4)
        return NULL;
    (*env)->GetByteArrayRegion(env, data, 0, 4, head);
    len = (head[2] & 0xFF) | ((head[3] & 0xFF) << 8);
    if ((head[0] & 0xFF) != 0x26 || len == 0 || 4 + len > n)
        return NULL;
    pulses = malloc(len);
    if (pulses == NULL)
        return NULL;
    (*env)->GetByteArrayRegion(env, data, 4, len, pulses);
    out = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, out, 0, len, pulses);
    free(pulses);
    return out;
}
