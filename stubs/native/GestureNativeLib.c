/*
 * Stand-in for the device-side gesture library "GestureNativeLib" (hand tracking on camera
 * preview frames, plus the renderer's GL frame hooks). The real library can't be had.
 *
 * Rule: the hand is the bright spot of the NV21 frame's luminance (Y plane). Pixels at or above
 * SPOT_LUMA form the spot; its centroid, scaled from the preview size into the gesture space,
 * is the cursor. A spot appearing sends VMOUSE_SHOW, a changed position VMOUSE_MOVE, a spot held
 * within STILL_PIXELS of where it settled for CLICK_FRAMES frames one VMOUSE_CLICK (re-armed by
 * moving away), and the spot going VMOUSE_HIDE. Events go to the static Java method
 * gesture_event_callback(type, btn, x, y) on the calling thread; btn is always 0 (unused).
 * Only the native methods the Java code calls are implemented.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define SPOT_LUMA     240  /* luminance threshold of a spot pixel */
#define STILL_PIXELS  4    /* max centroid drift (preview pixels) that still counts as held */
#define CLICK_FRAMES  10   /* frames held still before the one click */
#define VMOUSE_SHOW   0
#define VMOUSE_HIDE   1
#define VMOUSE_MOVE   2
#define VMOUSE_CLICK  3

static int pw = 320, ph = 240;        /* preview size */
static int gw = 0, gh = 0;            /* gesture space (0: use the preview size) */
static unsigned char *grey;           /* last frame's luminance, pw*ph */
static jint *argb;                    /* same as opaque grey ARGB */
static int present, lastx, lasty, anchorx, anchory, still, clicked, saved;

static int ensure_buffers(void)
{
    if (!grey) grey = calloc((size_t)pw * ph, 1);
    if (!argb) argb = calloc((size_t)pw * ph, sizeof(jint));
    return grey && argb;
}

static void callback(JNIEnv *env, jobject thiz, int type, int x, int y)
{
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID m = (*env)->GetStaticMethodID(env, cls, "gesture_event_callback", "(IIII)V");
    if (m) (*env)->CallStaticVoidMethod(env, cls, m, type, 0, x, y);
}

/* nInitLib(width, height, id = orientation, index = camera id, cutleft, cutright,
 * cuttop = gesture width, cutbottom = gesture height, precision, isRotate, background/hand) */
JNIEXPORT jint JNICALL Java_com_zenvolia_GestureLib_GestureNativeLib_nInitLib(JNIEnv *env,
        jobject thiz, jint width, jint height, jint id, jint index, jint cutleft, jint cutright,
        jint cuttop, jint cutbottom, jint precision, jboolean isRotate, jint nBackgroundGray)
{
    if (width > 0 && height > 0 && (width != pw || height != ph)) {
        pw = width; ph = height;
        free(grey); free(argb); grey = NULL; argb = NULL;
    }
    gw = cuttop; gh = cutbottom;
    present = still = clicked = 0;
    return ensure_buffers() ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_zenvolia_GestureLib_GestureNativeLib_nPushBuff2(JNIEnv *env,
        jobject thiz, jintArray out, jbyteArray frame, jfloat x, jfloat y, jfloat z,
        jint orientationMode)
{
    int n = pw * ph, len, i, count = 0, cx, cy, sx, sy;
    long sumx = 0, sumy = 0;
    if (!ensure_buffers() || !frame) return -1;
    len = (*env)->GetArrayLength(env, frame);
    if (len > n) len = n;
    memset(grey, 0, (size_t)n);
    (*env)->GetByteArrayRegion(env, frame, 0, len, (jbyte *)grey);
    for (i = 0; i < n; i++) {
        unsigned int v = grey[i];
        argb[i] = (jint)(0xFF000000u | (v << 16) | (v << 8) | v);
        if (v >= SPOT_LUMA) { count++; sumx += i % pw; sumy += i / pw; }
    }
    if (out) {
        len = (*env)->GetArrayLength(env, out);
        (*env)->SetIntArrayRegion(env, out, 0, len < n ? len : n, argb);
    }
    if (count == 0) {
        if (present) callback(env, thiz, VMOUSE_HIDE, lastx, lasty);
        present = 0;
        return 0;
    }
    cx = (int)(sumx / count); cy = (int)(sumy / count);
    sx = (int)((long)cx * (gw > 0 ? gw : pw) / pw);
    sy = (int)((long)cy * (gh > 0 ? gh : ph) / ph);
    if (!present) {
        present = 1; anchorx = cx; anchory = cy; still = clicked = 0;
        callback(env, thiz, VMOUSE_SHOW, sx, sy);
    } else {
        if (sx != lastx || sy != lasty) callback(env, thiz, VMOUSE_MOVE, sx, sy);
        if (abs(cx - anchorx) <= STILL_PIXELS && abs(cy - anchory) <= STILL_PIXELS) {
            if (++still >= CLICK_FRAMES && !clicked && !(*env)->ExceptionCheck(env)) {
                clicked = 1;
                callback(env, thiz, VMOUSE_CLICK, sx, sy);
            }
        } else {
            anchorx = cx; anchory = cy; still = clicked = 0;
        }
    }
    lastx = sx; lasty = sy;
    return 0;
}

/* saveImage(dir): MyCameraPlayer passes a directory ending in '/'. Writes dir/gesture_<n>.pgm. */
JNIEXPORT void JNICALL Java_com_zenvolia_GestureLib_GestureNativeLib_saveImage(JNIEnv *env,
        jobject thiz, jstring dir)
{
    const char *d;
    char path[4096];
    FILE *f;
    jclass cls;
    jmethodID m;
    if (!dir || !ensure_buffers()) return;
    d = (*env)->GetStringUTFChars(env, dir, NULL);
    if (!d) return;
    do {   /* first name not yet taken */
        snprintf(path, sizeof path, "%s%sgesture_%d.pgm", d,
                 (*d && d[strlen(d) - 1] == '/') ? "" : "/", saved++);
        f = fopen(path, "rb");
        if (f) fclose(f);
    } while (f);
    (*env)->ReleaseStringUTFChars(env, dir, d);
    f = fopen(path, "wb");
    if (!f) return;
    fprintf(f, "P5\n%d %d\n255\n", pw, ph);
    fwrite(grey, 1, (size_t)pw * ph, f);
    if (fclose(f) != 0) return;
    cls = (*env)->GetObjectClass(env, thiz);
    m = (*env)->GetStaticMethodID(env, cls, "gesture_saveimage_done", "(Ljava/lang/String;)V");
    if (m) (*env)->CallStaticVoidMethod(env, cls, m, (*env)->NewStringUTF(env, path));
}

/* The renderer's GL frame hooks (OpenGLRenderer): nothing to draw here. */
JNIEXPORT void JNICALL Java_com_zenvolia_GestureLib_GestureNativeLib_nInitGLFrame(JNIEnv *env,
        jobject thiz) {}
JNIEXPORT void JNICALL Java_com_zenvolia_GestureLib_GestureNativeLib_nUpdateGLFrame(JNIEnv *env,
        jobject thiz) {}
