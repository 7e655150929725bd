/*
 * Stand-in for the Broadlink native library libBLNetworkDataParse.so (not served by any registry).
 * check_cloud_condition_bytes_rmac converts RM air-conditioner cloud condition bytes; no caller
 * uses it, and this stand-in gives no conversion (NULL).
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL
Java_cn_com_broadlink_blnetworkdataparse_BLNetworkDataParse_check_1cloud_1condition_1bytes_1rmac(JNIEnv *env,
        jobject thiz, jbyteArray data)
{
    return NULL;
}
