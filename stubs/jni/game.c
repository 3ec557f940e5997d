/* Stand-in for the game's native library: logs each result it receives under the tag "game". */
#include <jni.h>
#include <stdio.h>

static void logResult(JNIEnv *env, const char *name, jstring className, jint ret, jstring msg) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	const char *cls = (*env)->GetStringUTFChars(env, className, NULL);
	const char *text = (*env)->GetStringUTFChars(env, msg, NULL);
	char line[1024];
	snprintf(line, sizeof line, "%s %s %d %s", name, cls, (int) ret, text);
	(*env)->ReleaseStringUTFChars(env, className, cls);
	(*env)->ReleaseStringUTFChars(env, msg, text);
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_org_cocos2dx_plugin_AccWrapper_nativeOnAccResult(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	logResult(env, "nativeOnAccResult", className, ret, msg);
}

JNIEXPORT void JNICALL Java_org_cocos2dx_plugin_IAPQq_nativeOnPayResult(JNIEnv *env, jclass c, jstring className, jint ret, jstring msg) {
	logResult(env, "nativeOnPayResult", className, ret, msg);
}
