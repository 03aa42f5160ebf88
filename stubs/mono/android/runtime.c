/* Stand-in for the Mono for Android runtime's native part: binds the wrappers' n_* methods
 * (RegisterNatives) to trampolines that hand this and the arguments to mono.android.Runtime.dispatch. */
#include <jni.h>

static jclass runtime;
static jmethodID dispatch;

static void deliver (JNIEnv *env, jobject self, int n, jobject a, jobject b)
{
	jobjectArray args = (*env)->NewObjectArray (env, n, (*env)->FindClass (env, "java/lang/Object"), NULL);
	if (n > 0)
		(*env)->SetObjectArrayElement (env, args, 0, a);
	if (n > 1)
		(*env)->SetObjectArrayElement (env, args, 1, b);
	(*env)->CallStaticVoidMethod (env, runtime, dispatch, self, args);
}

static jobject box (JNIEnv *env, jint i)
{
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	return (*env)->CallStaticObjectMethod (env, integer, (*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;"), i);
}

static void none (JNIEnv *env, jobject self) { deliver (env, self, 0, NULL, NULL); }
static void one (JNIEnv *env, jobject self, jobject a) { deliver (env, self, 1, a, NULL); }
static void two (JNIEnv *env, jobject self, jobject a, jobject b) { deliver (env, self, 2, a, b); }
static void ints (JNIEnv *env, jobject self, jint a, jint b) { deliver (env, self, 2, box (env, a), box (env, b)); }

static void *shapes[] = { none, one, two, ints };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature, jint shape)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(Ljava/lang/Object;[Ljava/lang/Object;)V");
	}
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, signature, NULL), shapes [shape] };
	/* A signature that matches no native declaration leaves that method unbound. */
	if ((*env)->RegisterNatives (env, target, &method, 1) != 0)
		(*env)->ExceptionClear (env);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}
