/*
 * Stand-in for the face SDK's native engine libdetrec.so (the engine and its model files can't be
 * had): the JNI functions that com.dalvinex.verid.core.DetRecLib and ImageUtils declare, done with
 * plain image arithmetic. It is far weaker than the real engine and its templates can't be
 * compared with the real engine's.
 *
 * Detection: the image is turned to luminance in its EXIF orientation; pixels that differ from the
 * border's median level form blobs, and a blob of face-like shape with two dark spots (the eyes)
 * in its upper half is a face. Its data blob holds the bounds and eye positions.
 * Template: the face's pixels sampled on a 16 x 16 grid in a frame set by the eyes, normalised to
 * zero mean and unit variance. Comparison: the best correlation r over all template pairs, as the
 * score 5.4 * r^2 (0 for r <= 0); 4.0, the SDK's threshold, is r of about 0.86.
 */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define FACE_MAGIC 0x31465244     /* "DRF1" */
#define TEMPLATE_MAGIC 0x31545244 /* "DRT1" */
#define GRID 16
#define FEATURES (GRID * GRID)
#define MAX_SCORE 5.4f

typedef struct {
    float landmarkTrackingQualityThreshold;
    float faceExtractQualityThreshold;
} Engine;

typedef struct {
    int width, height;
    unsigned char *pixels;
} Gray;

typedef struct {
    int32_t magic;
    float left, top, right, bottom, leftEyeX, leftEyeY, rightEyeX, rightEyeY;
} FaceData;

typedef struct {
    int32_t magic;
    float features[FEATURES];
} Template;

static jlong nextSession = 1;

static void throwException(JNIEnv *env, const char *className, const char *message) {
    jclass cls = (*env)->FindClass(env, className);
    if (cls != NULL) {
        (*env)->ThrowNew(env, cls, message);
    }
}

/* Luminance of pixel (x, y) of the stored image, per DetRecLib.ImageFormat's codes. */
static int luminance(const unsigned char *buf, int x, int y, int width, int bytesPerRow, int format) {
    const unsigned char *p;
    int r, g, b;
    switch (format) {
        case 0: return buf[y * bytesPerRow + x];
        case 1: case 2: return buf[y * width + x]; /* NV21, NV12: the Y plane comes first */
        case 3: p = buf + y * bytesPerRow + x * 3; r = p[0]; g = p[1]; b = p[2]; break;
        case 4: p = buf + y * bytesPerRow + x * 3; b = p[0]; g = p[1]; r = p[2]; break;
        case 5: p = buf + y * bytesPerRow + x * 4; r = p[0]; g = p[1]; b = p[2]; break;
        case 6: p = buf + y * bytesPerRow + x * 4; b = p[0]; g = p[1]; r = p[2]; break;
        case 7: p = buf + y * bytesPerRow + x * 4; r = p[1]; g = p[2]; b = p[3]; break;
        default: p = buf + y * bytesPerRow + x * 4; b = p[1]; g = p[2]; r = p[3]; break;
    }
    return (299 * r + 587 * g + 114 * b) / 1000;
}

/* The luminance image as it is displayed, i.e. with its EXIF orientation applied. */
static int loadGray(JNIEnv *env, Gray *gray, jbyteArray imageBuffer, jint width, jint height, jint bytesPerRow, jint format, jint orientation) {
    jsize length = (*env)->GetArrayLength(env, imageBuffer);
    int bpp = format == 0 ? 1 : (format <= 4 ? 3 : 4);
    int swap = orientation >= 5 && orientation <= 8;
    if (format < 0 || format > 8 || (format == 1 || format == 2 ? (jlong) width * height : (jlong) bytesPerRow * (height - 1) + (jlong) width * bpp) > length) {
        throwException(env, "java/lang/Exception", "Image buffer does not match the image size and format");
        return 0;
    }
    unsigned char *buf = (unsigned char *) (*env)->GetByteArrayElements(env, imageBuffer, NULL);
    gray->width = swap ? height : width;
    gray->height = swap ? width : height;
    gray->pixels = malloc((size_t) width * height);
    for (int Y = 0; Y < gray->height; Y++) {
        for (int X = 0; X < gray->width; X++) {
            int x, y;
            switch (orientation) {
                case 2: x = width - 1 - X; y = Y; break;
                case 3: x = width - 1 - X; y = height - 1 - Y; break;
                case 4: x = X; y = height - 1 - Y; break;
                case 5: x = Y; y = X; break;
                case 6: x = Y; y = height - 1 - X; break;
                case 7: x = width - 1 - Y; y = height - 1 - X; break;
                case 8: x = width - 1 - Y; y = X; break;
                default: x = X; y = Y; break;
            }
            gray->pixels[Y * gray->width + X] = (unsigned char) luminance(buf, x, y, width, bytesPerRow, format);
        }
    }
    (*env)->ReleaseByteArrayElements(env, imageBuffer, (jbyte *) buf, JNI_ABORT);
    return 1;
}

/* Centroid of the pixels darker than the limit in a box; 0 when there are too few. */
static int darkSpot(const Gray *g, int x0, int y0, int x1, int y1, int limit, float *cx, float *cy) {
    long n = 0, sx = 0, sy = 0;
    for (int y = y0; y < y1; y++) {
        for (int x = x0; x < x1; x++) {
            if (g->pixels[y * g->width + x] < limit) {
                n++; sx += x; sy += y;
            }
        }
    }
    if (n < 2 || n * 4 > (long) (x1 - x0) * (y1 - y0)) {
        return 0;
    }
    *cx = (float) sx / n + 0.5f;
    *cy = (float) sy / n + 0.5f;
    return 1;
}

/* Faces found in the image, largest first, at most maxFaces of them. */
static int findFaces(const Gray *g, FaceData *faces, float *quality, int maxFaces) {
    int w = g->width, h = g->height, count = 0;
    long histogram[256] = {0}, borderCount = 0, half;
    int background = 0;
    for (int x = 0; x < w; x++) { histogram[g->pixels[x]]++; histogram[g->pixels[(h - 1) * w + x]]++; borderCount += 2; }
    for (int y = 1; y < h - 1; y++) { histogram[g->pixels[y * w]]++; histogram[g->pixels[y * w + w - 1]]++; borderCount += 2; }
    for (half = 0; background < 255 && (half += histogram[background]) * 2 < borderCount; background++) {}
    int *labels = calloc((size_t) w * h, sizeof(int));
    int *stack = malloc((size_t) w * h * sizeof(int));
    int label = 0;
    for (int start = 0; start < w * h; start++) {
        if (labels[start] || abs(g->pixels[start] - background) <= 40) {
            continue;
        }
        /* Flood fill one blob, collecting its bounds, size and mean level. */
        int top = 0, x0 = w, y0 = h, x1 = 0, y1 = 0;
        long area = 0, sum = 0;
        labels[start] = ++label;
        stack[top++] = start;
        while (top > 0) {
            int p = stack[--top], x = p % w, y = p / w;
            area++; sum += g->pixels[p];
            if (x < x0) x0 = x;
            if (x > x1) x1 = x;
            if (y < y0) y0 = y;
            if (y > y1) y1 = y;
            int next[4] = {x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, y > 0 ? p - w : -1, y < h - 1 ? p + w : -1};
            for (int i = 0; i < 4; i++) {
                if (next[i] >= 0 && !labels[next[i]] && abs(g->pixels[next[i]] - background) > 40) {
                    labels[next[i]] = label;
                    stack[top++] = next[i];
                }
            }
        }
        int bw = x1 - x0 + 1, bh = y1 - y0 + 1;
        float aspect = (float) bh / bw, fill = (float) area / ((float) bw * bh);
        if (bw < 12 || aspect < 0.9f || aspect > 2.0f || fill < 0.5f) {
            continue;
        }
        /* The eyes: a dark spot in each upper quarter, clearly darker than the blob and the
         * background. */
        int mean = (int) (sum / area), limit = mean - 60 < background - 20 ? mean - 60 : background - 20;
        int ey0 = y0 + bh * 15 / 100, ey1 = y0 + bh / 2;
        FaceData f = {FACE_MAGIC, (float) x0, (float) y0, (float) x1 + 1, (float) y1 + 1, 0, 0, 0, 0};
        if (limit <= 0 || !darkSpot(g, x0 + bw / 10, ey0, x0 + bw / 2, ey1, limit, &f.leftEyeX, &f.leftEyeY)
                || !darkSpot(g, x0 + bw / 2, ey0, x1 + 1 - bw / 10, ey1, limit, &f.rightEyeX, &f.rightEyeY)) {
            continue;
        }
        /* Insert by size, keeping at most maxFaces. */
        int at = count;
        while (at > 0 && (faces[at - 1].right - faces[at - 1].left) * (faces[at - 1].bottom - faces[at - 1].top) < (float) bw * bh) {
            at--;
        }
        if (at >= maxFaces) {
            continue;
        }
        int last = count < maxFaces ? count : maxFaces - 1;
        memmove(faces + at + 1, faces + at, (size_t) (last - at) * sizeof(FaceData));
        memmove(quality + at + 1, quality + at, (size_t) (last - at) * sizeof(float));
        faces[at] = f;
        quality[at] = fminf(1.0f, abs(mean - background) / 100.0f) * fminf(1.0f, fill / 0.75f);
        if (count < maxFaces) {
            count++;
        }
    }
    free(stack);
    free(labels);
    return count;
}

static jobject newFace(JNIEnv *env, const FaceData *f, float quality) {
    jclass faceClass = (*env)->FindClass(env, "com/dalvinex/verid/core/Face");
    jclass rectClass = (*env)->FindClass(env, "android/graphics/RectF");
    jclass pointClass = (*env)->FindClass(env, "android/graphics/PointF");
    jclass angleClass = (*env)->FindClass(env, "com/dalvinex/verid/core/EulerAngle");
    if (faceClass == NULL || rectClass == NULL || pointClass == NULL || angleClass == NULL) {
        return NULL;
    }
    jmethodID pointInit = (*env)->GetMethodID(env, pointClass, "<init>", "(FF)V");
    jobject face = (*env)->NewObject(env, faceClass, (*env)->GetMethodID(env, faceClass, "<init>", "()V"));
    jobject bounds = (*env)->NewObject(env, rectClass, (*env)->GetMethodID(env, rectClass, "<init>", "(FFFF)V"), f->left, f->top, f->right, f->bottom);
    /* Roll from the eye line; yaw and pitch from where the eyes sit in the face box. */
    float width = f->right - f->left, height = f->bottom - f->top;
    float midX = (f->leftEyeX + f->rightEyeX) / 2, midY = (f->leftEyeY + f->rightEyeY) / 2;
    float roll = atan2f(f->rightEyeY - f->leftEyeY, f->rightEyeX - f->leftEyeX) * 180.0f / (float) M_PI;
    float yaw = (midX - (f->left + width / 2)) / (width / 2) * 90.0f;
    float pitch = (midY - (f->top + height * 0.37f)) / height * 90.0f;
    jobject angle = (*env)->NewObject(env, angleClass, (*env)->GetMethodID(env, angleClass, "<init>", "(FFF)V"), yaw, pitch, roll);
    jobject leftEye = (*env)->NewObject(env, pointClass, pointInit, f->leftEyeX, f->leftEyeY);
    jobject rightEye = (*env)->NewObject(env, pointClass, pointInit, f->rightEyeX, f->rightEyeY);
    jbyteArray data = (*env)->NewByteArray(env, sizeof(FaceData));
    (*env)->SetByteArrayRegion(env, data, 0, sizeof(FaceData), (const jbyte *) f);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setBounds", "(Landroid/graphics/RectF;)V"), bounds);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setAngle", "(Lcom/dalvinex/verid/core/EulerAngle;)V"), angle);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setLeftEye", "(Landroid/graphics/PointF;)V"), leftEye);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setRightEye", "(Landroid/graphics/PointF;)V"), rightEye);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setData", "([B)V"), data);
    (*env)->CallVoidMethod(env, face, (*env)->GetMethodID(env, faceClass, "setQuality", "(F)V"), quality);
    return face;
}

/* Bilinear luminance at a point, clamped to the image. */
static float sample(const Gray *g, float x, float y) {
    x = fminf(fmaxf(x - 0.5f, 0.0f), (float) g->width - 1.001f);
    y = fminf(fmaxf(y - 0.5f, 0.0f), (float) g->height - 1.001f);
    int ix = (int) x, iy = (int) y;
    float fx = x - ix, fy = y - iy;
    const unsigned char *p = g->pixels + iy * g->width + ix;
    int right = ix + 1 < g->width, below = iy + 1 < g->height;
    float top = p[0] * (1 - fx) + (right ? p[1] : p[0]) * fx;
    float bottom = below ? p[g->width] * (1 - fx) + (right ? p[g->width + 1] : p[g->width]) * fx : top;
    return top * (1 - fy) + bottom * fy;
}

static int readTemplate(JNIEnv *env, jbyteArray array, Template *t) {
    if (array == NULL || (*env)->GetArrayLength(env, array) != (jsize) sizeof(Template)) {
        return 0;
    }
    (*env)->GetByteArrayRegion(env, array, 0, sizeof(Template), (jbyte *) t);
    return t->magic == TEMPLATE_MAGIC;
}

JNIEXPORT jlong JNICALL Java_com_dalvinex_verid_core_DetRecLib_createNativeContext(JNIEnv *env, jobject self, jobject settings) {
    Engine *engine = calloc(1, sizeof(Engine));
    engine->landmarkTrackingQualityThreshold = 0.5f;
    engine->faceExtractQualityThreshold = 0.5f;
    return (jlong) (intptr_t) engine;
}

JNIEXPORT void JNICALL Java_com_dalvinex_verid_core_DetRecLib_destroyNativeContext(JNIEnv *env, jobject self, jlong context) {
    free((Engine *) (intptr_t) context);
}

JNIEXPORT jobjectArray JNICALL Java_com_dalvinex_verid_core_DetRecLib_detectFacesInImageBuffer(JNIEnv *env, jobject self, jlong context, jbyteArray imageBuffer, jint width, jint height, jint bytesPerRow, jint format, jint orientation, jint maxFaceCount) {
    Gray gray;
    if (!loadGray(env, &gray, imageBuffer, width, height, bytesPerRow, format, orientation)) {
        return NULL;
    }
    int max = maxFaceCount > 0 ? maxFaceCount : 1;
    FaceData *faces = malloc(sizeof(FaceData) * max);
    float *quality = malloc(sizeof(float) * max);
    int count = findFaces(&gray, faces, quality, max);
    jobjectArray result = (*env)->NewObjectArray(env, count, (*env)->FindClass(env, "com/dalvinex/verid/core/Face"), NULL);
    for (int i = 0; result != NULL && i < count; i++) {
        (*env)->SetObjectArrayElement(env, result, i, newFace(env, &faces[i], quality[i]));
    }
    free(quality);
    free(faces);
    free(gray.pixels);
    return result;
}

JNIEXPORT jlong JNICALL Java_com_dalvinex_verid_core_DetRecLib_privateStartFaceTracking(JNIEnv *env, jobject self) {
    return nextSession++;
}

JNIEXPORT void JNICALL Java_com_dalvinex_verid_core_DetRecLib_privateStopFaceTracking(JNIEnv *env, jobject self, jlong session) {
}

/* Each frame of a tracking session gives its largest face, or null. */
JNIEXPORT jobject JNICALL Java_com_dalvinex_verid_core_DetRecLib_trackFaceInSession(JNIEnv *env, jobject self, jlong context, jlong session, jbyteArray imageBuffer, jint width, jint height, jint bytesPerRow, jint format, jint orientation) {
    jobjectArray faces = Java_com_dalvinex_verid_core_DetRecLib_detectFacesInImageBuffer(env, self, context, imageBuffer, width, height, bytesPerRow, format, orientation, 1);
    return faces != NULL && (*env)->GetArrayLength(env, faces) > 0 ? (*env)->GetObjectArrayElement(env, faces, 0) : NULL;
}

JNIEXPORT jbyteArray JNICALL Java_com_dalvinex_verid_core_DetRecLib_extractTemplateFromFace(JNIEnv *env, jobject self, jlong context, jbyteArray faceData, jbyteArray imageBuffer, jint width, jint height, jint bytesPerRow, jint format, jint orientation) {
    FaceData f;
    if (faceData == NULL || (*env)->GetArrayLength(env, faceData) != (jsize) sizeof(FaceData)) {
        throwException(env, "java/lang/Exception", "The face was not detected by this engine");
        return NULL;
    }
    (*env)->GetByteArrayRegion(env, faceData, 0, sizeof(FaceData), (jbyte *) &f);
    Gray gray;
    if (f.magic != FACE_MAGIC) {
        throwException(env, "java/lang/Exception", "The face was not detected by this engine");
        return NULL;
    }
    if (!loadGray(env, &gray, imageBuffer, width, height, bytesPerRow, format, orientation)) {
        return NULL;
    }
    /* Frame: origin between the eyes, x along the eye line, unit = eye distance. The grid covers
     * 1.3 units either side and from 1.1 units above to 2.1 units below the eyes. */
    float ox = (f.leftEyeX + f.rightEyeX) / 2, oy = (f.leftEyeY + f.rightEyeY) / 2;
    float ux = f.rightEyeX - f.leftEyeX, uy = f.rightEyeY - f.leftEyeY;
    Template t;
    t.magic = TEMPLATE_MAGIC;
    double mean = 0, variance = 0;
    for (int row = 0; row < GRID; row++) {
        for (int col = 0; col < GRID; col++) {
            float value = 0;
            for (int s = 0; s < 9; s++) {
                float a = -1.3f + 2.6f * (col + (s % 3 + 0.5f) / 3) / GRID;
                float b = -1.1f + 3.2f * (row + (s / 3 + 0.5f) / 3) / GRID;
                value += sample(&gray, ox + a * ux - b * uy, oy + a * uy + b * ux);
            }
            t.features[row * GRID + col] = value / 9;
            mean += value / 9;
        }
    }
    mean /= FEATURES;
    for (int i = 0; i < FEATURES; i++) {
        t.features[i] -= (float) mean;
        variance += t.features[i] * t.features[i];
    }
    float scale = variance > 0 ? (float) (1.0 / sqrt(variance / FEATURES)) : 0;
    for (int i = 0; i < FEATURES; i++) {
        t.features[i] *= scale;
    }
    free(gray.pixels);
    jbyteArray result = (*env)->NewByteArray(env, sizeof(Template));
    (*env)->SetByteArrayRegion(env, result, 0, sizeof(Template), (const jbyte *) &t);
    return result;
}

/* The best match of any subject template with any face template; templates of another engine
 * match nothing. */
JNIEXPORT jfloat JNICALL Java_com_dalvinex_verid_core_DetRecLib_compareSubjectFacesToFaces(JNIEnv *env, jobject self, jlong context, jobjectArray subjectFaces, jobjectArray faces) {
    Template a, b;
    float best = 0;
    for (jsize i = 0; i < (*env)->GetArrayLength(env, subjectFaces); i++) {
        if (!readTemplate(env, (*env)->GetObjectArrayElement(env, subjectFaces, i), &a)) {
            continue;
        }
        for (jsize j = 0; j < (*env)->GetArrayLength(env, faces); j++) {
            if (!readTemplate(env, (*env)->GetObjectArrayElement(env, faces, j), &b)) {
                continue;
            }
            float r = 0;
            for (int k = 0; k < FEATURES; k++) {
                r += a.features[k] * b.features[k];
            }
            r /= FEATURES;
            if (r > 0 && MAX_SCORE * r * r > best) {
                best = fminf(MAX_SCORE, MAX_SCORE * r * r);
            }
        }
    }
    return best;
}

JNIEXPORT jfloatArray JNICALL Java_com_dalvinex_verid_core_DetRecLib_rawFaceTemplate(JNIEnv *env, jobject self, jlong context, jbyteArray templateData) {
    Template t;
    if (!readTemplate(env, templateData, &t)) {
        throwException(env, "java/lang/Exception", "Not a face template of this engine");
        return NULL;
    }
    jfloatArray result = (*env)->NewFloatArray(env, FEATURES);
    (*env)->SetFloatArrayRegion(env, result, 0, FEATURES, t.features);
    return result;
}

JNIEXPORT void JNICALL Java_com_dalvinex_verid_core_DetRecLib_setLandmarkTrackingQualityThreshold(JNIEnv *env, jobject self, jlong context, jfloat value) {
    ((Engine *) (intptr_t) context)->landmarkTrackingQualityThreshold = value;
}

JNIEXPORT jfloat JNICALL Java_com_dalvinex_verid_core_DetRecLib_getLandmarkTrackingQualityThreshold(JNIEnv *env, jobject self, jlong context) {
    return ((Engine *) (intptr_t) context)->landmarkTrackingQualityThreshold;
}

JNIEXPORT void JNICALL Java_com_dalvinex_verid_core_DetRecLib_setFaceExtractQualityThreshold(JNIEnv *env, jobject self, jlong context, jfloat value) {
    ((Engine *) (intptr_t) context)->faceExtractQualityThreshold = value;
}

JNIEXPORT jfloat JNICALL Java_com_dalvinex_verid_core_DetRecLib_getFaceExtractQualityThreshold(JNIEnv *env, jobject self, jlong context) {
    return ((Engine *) (intptr_t) context)->faceExtractQualityThreshold;
}

/* Nothing calls these; the stand-in refuses them. */
JNIEXPORT jobject JNICALL Java_com_dalvinex_verid_core_DetRecLib_getDiagnosticImageFromFaceTemplate(JNIEnv *env, jobject self, jlong context, jbyteArray templateData, jbyteArray imageBuffer, jint width, jint height, jint bytesPerRow, jint format, jint orientation) {
    throwException(env, "java/lang/UnsupportedOperationException", "Diagnostic images are not available");
    return NULL;
}

JNIEXPORT jdouble JNICALL Java_com_dalvinex_verid_core_ImageUtils_sharpnessOfImage(JNIEnv *env, jobject self, jbyteArray image, jint width, jint height) {
    throwException(env, "java/lang/UnsupportedOperationException", "Image sharpness is not available");
    return 0;
}

JNIEXPORT jobject JNICALL Java_com_dalvinex_verid_core_ImageUtils_brightnessContrastAndSharpnessOfImage(JNIEnv *env, jobject self, jbyteArray image, jint width, jint height) {
    throwException(env, "java/lang/UnsupportedOperationException", "Image brightness, contrast and sharpness are not available");
    return NULL;
}
