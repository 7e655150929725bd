/*
 * Stand-in for Realtek's SimpleConfig native library libsimpleconfiglib.so (not served by any
 * registry). The SimpleConfig stand-in com.realtek.simpleconfiglib.SCLibrary declares no native
 * methods, so this library only has to load (ABSimpleConfig loads it in its static block).
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    return JNI_VERSION_1_6;
}
