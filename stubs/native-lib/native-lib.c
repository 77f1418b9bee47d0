/*
 * Stand-in for the app's native key library (libnative-lib.so, loaded by com.weldazo.maps.MapsApplication).
 * It holds no key: each getter returns what a setting gives, the Java system property named below
 * (unset: null), so that the code's own key checks stay as they are.
 *   getRestAPIKey(name)       native.restApiKey
 *   getMapSDKKey()            native.mapSdkKey
 *   getAtlasGrantType()       native.atlasGrantType
 *   getAtlasClientId(name)    native.atlasClientId
 *   getAtlasClientSecret(name) native.atlasClientSecret
 * Built by tools/native-lib.sh with the machine's gcc, for the machine's own architecture.
 */
#include <jni.h>

static jstring setting(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL Java_com_weldazo_maps_MapsApplication_getRestAPIKey(JNIEnv *env, jobject self, jstring name) {
    return setting(env, "native.restApiKey");
}

JNIEXPORT jstring JNICALL Java_com_weldazo_maps_MapsApplication_getMapSDKKey(JNIEnv *env, jobject self) {
    return setting(env, "native.mapSdkKey");
}

JNIEXPORT jstring JNICALL Java_com_weldazo_maps_MapsApplication_getAtlasGrantType(JNIEnv *env, jobject self) {
    return setting(env, "native.atlasGrantType");
}

JNIEXPORT jstring JNICALL Java_com_weldazo_maps_MapsApplication_getAtlasClientId(JNIEnv *env, jobject self, jstring name) {
    return setting(env, "native.atlasClientId");
}

JNIEXPORT jstring JNICALL Java_com_weldazo_maps_MapsApplication_getAtlasClientSecret(JNIEnv *env, jobject self, jstring name) {
    return setting(env, "native.atlasClientSecret");
}
