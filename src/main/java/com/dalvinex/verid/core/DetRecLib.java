/*
 * Connects Java callers to a native face detection and recognition engine through an opaque
 * context handle. The constructor prepares the model files from a settings URL or from bundled
 * assets, writes their directory into the settings and creates the native context. Every public
 * method then unpacks images, faces and templates into plain arrays and passes them, with that
 * handle, to a native call. close releases the context and nulls the handle, after which the
 * checked methods throw. Diagnostic images come back as raw pixel buffers and are turned into
 * Bitmaps here, including the transform for their EXIF orientation.
 */
package com.dalvinex.verid.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.ExifInterface;
import android.os.Build;

import com.getkeepsafe.relinker.ReLinker;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.function.IntUnaryOperator;

/**
 * Class for face detection and recognition
 */
public final class DetRecLib {

    // region Constants
    public enum ImageFormat {
        GRAYSCALE(0),
        NV21(1),
        NV12(2),
        RGB(3),
        BGR(4),
        RGBA(5),
        BGRA(6),
        ARGB(7),
        ABGR(8);

        /**
         * Integer code sent to native calls as the pixelFormat argument, so the native side must
         * use the same numbering, from GRAYSCALE as 0 to ABGR as 8.
         */
        public final int rawValue;

        ImageFormat(int val) {
            rawValue = val;
        }

        public int getRawValue() {
            return rawValue;
        }

        /**
         * Grayscale takes one byte per pixel. The three-channel layouts and the two YUV formats
         * report three. Every layout with an alpha channel falls to the default of four.
         */
        public int getBytesPerPixel() {
            switch (this) {
                case GRAYSCALE:
                    return 1;
                case NV21:
                case NV12:
                case BGR:
                case RGB:
                    return 3;
                default:
                    return 4;
            }
        }
    }
    // endregion

    public Long nativeContextHandle;
    /**
     * The same object passed to the constructor, after its models path has been filled in.
     */
    public FaceDetectionRecognitionSettings settings;
    /**
     * Every native entry point except the tracking session start and stop pair takes the context
     * handle as its first argument.
     */
    private native long createNativeContext(FaceDetectionRecognitionSettings settings);
    private native void destroyNativeContext(long nativeContext);
    private native float compareSubjectFacesToFaces(long context, byte[][] subjectFaces, byte[][] faces);
    private native Face trackFaceInSession(long context, long session, byte[] imageBuffer, int width, int height, int bytesPerRow, int pixelFormat, int orientation);
    private native Face[] detectFacesInImageBuffer(long context, byte[] imageBuffer, int width, int height, int bytesPerRow, int pixelFormat, int orientation, int maxFaceCount);
    private native byte[] extractTemplateFromFace(long context, byte[] face, byte[] imageBuffer, int width, int height, int bytesPerRow, int pixelFormat, int orientation);
    private native FaceDetectionImage getDiagnosticImageFromFaceTemplate(long context, byte[] templateData, byte[] imageBuffer, int width, int height, int bytesPerRow, int pixelFormat, int orientation);
    private native void setLandmarkTrackingQualityThreshold(long context, float value);
    private native float getLandmarkTrackingQualityThreshold(long context);
    private native void setFaceExtractQualityThreshold(long context, float value);
    private native float getFaceExtractQualityThreshold(long context);
    private native float[] rawFaceTemplate(long context, byte[] template);
    public native long privateStartFaceTracking();
    public native void privateStopFaceTracking(long session);

    public DetRecLib(Context context, FaceDetectionRecognitionSettings settings) throws Exception {
        ReLinker.loadLibrary(context, "c++_shared", null, null);
        ReLinker.loadLibrary(context, "detrec", null, null);
        ResourceLoader resourceLoader = new ResourceLoader(context);
        // A models URL in the settings takes precedence over the bundled assets; only one of the
        // two sources is loaded.
        if (settings.getModelsURL() != null) {
            resourceLoader.loadModelsFromURL(settings.getModelsURL());
        } else {
            resourceLoader.loadModelsFromAssets();
        }
        // Written into the settings before they are handed to createNativeContext, so the native
        // side receives the directory where the models were placed.
        settings.setModelsPath(resourceLoader.modelsDirectory.getPath());
        // If any earlier step throws, the handle is never created and the constructor fails.
        nativeContextHandle = createNativeContext(settings);
        this.settings = settings;
    }

    /**
     * Safe to call more than once: the second call finds the handle null and does nothing. After
     * closing, every method that calls validateNativeContext throws.
     */
    public void close() {
        if (nativeContextHandle != null) {
            destroyNativeContext(nativeContextHandle);
            nativeContextHandle = null;
        }
    }

    /**
     * Copies the recognition bytes of both arrays, in their given order, into two arrays of
     * templates. The native call reduces them to one similarity score. How the subject faces and
     * the other faces are paired and combined is decided natively.
     */
    public float compareSubjectFacesToFaces(IRecognizable[] subjectFaces, RecognizableFace[] faces) throws Exception {
        validateNativeContext();
        byte[][] subjectFaceTemplates = new byte[subjectFaces.length][];
        for (int i=0; i<subjectFaces.length; i++) {
            subjectFaceTemplates[i] = subjectFaces[i].getRecognitionData();
        }
        byte[][] faceTemplates = new byte[faces.length][];
        for (int i=0; i<faces.length; i++) {
            faceTemplates[i] = faces[i].getRecognitionData();
        }
        return compareSubjectFacesToFaces(nativeContextHandle, subjectFaceTemplates, faceTemplates);
    }

    /**
     * The session value comes from startFaceTracking and is forwarded unchanged to the native
     * tracker along with the unpacked image fields.
     */
    public Face trackFaceInSession(long session, FaceDetectionImage faceDetectionImage) throws Exception {
        validateNativeContext();
        validateImageBuffer(faceDetectionImage);
        return trackFaceInSession(nativeContextHandle, session, faceDetectionImage.getData(), faceDetectionImage.getSize().width, faceDetectionImage.getSize().height, faceDetectionImage.getBytesPerRow(), faceDetectionImage.getFormat().getRawValue(), faceDetectionImage.getOrientation());
    }

    /**
     * maxFaceCount is passed through unchanged to the native detector together with the image
     * fields.
     */
    public Face[] detectFacesInImageBuffer(FaceDetectionImage faceDetectionImage, int maxFaceCount) throws Exception {
        validateNativeContext();
        validateImageBuffer(faceDetectionImage);
        return detectFacesInImageBuffer(nativeContextHandle, faceDetectionImage.getData(), faceDetectionImage.getSize().width, faceDetectionImage.getSize().height, faceDetectionImage.getBytesPerRow(), faceDetectionImage.getFormat().getRawValue(), faceDetectionImage.getOrientation(), maxFaceCount);
    }

    /**
     * Wraps the native template with the source face, so the result carries both the detection
     * data and the recognition data.
     */
    public RecognizableFace extractTemplateFromFace(Face face, FaceDetectionImage faceDetectionImage) throws Exception {
        validateNativeContext();
        validateImageBuffer(faceDetectionImage);
        byte[] template = extractTemplateFromFace(nativeContextHandle, face.getData(), faceDetectionImage.getData(), faceDetectionImage.getSize().width, faceDetectionImage.getSize().height, faceDetectionImage.getBytesPerRow(), faceDetectionImage.getFormat().getRawValue(), faceDetectionImage.getOrientation());
        return new RecognizableFace(face, template);
    }

    /**
     * The face's data goes into the native call's template argument. The raw diagnostic image that
     * comes back is converted to a Bitmap by bitmapFromFaceDetectionImage.
     */
    public Bitmap getDiagnosticImageFromFace(Face face, FaceDetectionImage faceDetectionImage) throws Exception {
        validateNativeContext();
        validateImageBuffer(faceDetectionImage);
        FaceDetectionImage rsFaceDetectionImage = getDiagnosticImageFromFaceTemplate(nativeContextHandle, face.getData(), faceDetectionImage.getData(), faceDetectionImage.getSize().width, faceDetectionImage.getSize().height, faceDetectionImage.getBytesPerRow(), faceDetectionImage.getFormat().getRawValue(), faceDetectionImage.getOrientation());
        return bitmapFromFaceDetectionImage(rsFaceDetectionImage);
    }

    public void setLandmarkTrackingQualityThreshold(float value) {
        setLandmarkTrackingQualityThreshold(nativeContextHandle, value);
    }

    public float getLandmarkTrackingQualityThreshold() {
        return getLandmarkTrackingQualityThreshold(nativeContextHandle);
    }

    public void setFaceExtractQualityThreshold(float value) {
        setFaceExtractQualityThreshold(nativeContextHandle, value);
    }

    public float getFaceExtractQualityThreshold() {
        return getFaceExtractQualityThreshold(nativeContextHandle);
    }

    public FaceDetectionRecognitionSettings getSettings() {
        return settings;
    }

    /**
     * Returns the native decoding of the stored template bytes as an array of floats.
     */
    public float[] getRawFaceTemplate(RecognizableFace recognizableFace) throws Exception {
        validateNativeContext();
        return rawFaceTemplate(nativeContextHandle, recognizableFace.getRecognitionData());
    }

    /**
     * Returns a session value for trackFaceInSession and stopFaceTracking. Neither this method nor
     * stopFaceTracking uses the context handle.
     */
    public long startFaceTracking() {
        return privateStartFaceTracking();
    }

    public void stopFaceTracking(long session) {
        privateStopFaceTracking(session);
    }

    // region Private methods
    private void validateImageBuffer(FaceDetectionImage faceDetectionImage) throws Exception {
        // The checks run in order, so a null buffer is reported before an empty one, and a null
        // size gets its own message before width and height are read.
        if (faceDetectionImage.getData() == null) {
            throw new Exception("Image buffer is null");
        }
        if (faceDetectionImage.getData().length == 0) {
            throw new Exception("Image buffer is empty");
        }
        if (faceDetectionImage.getSize() == null) {
            throw new Exception("Image size is null");
        }
        // Zero and negative values are both rejected. For example, a width of 0 throws "Invalid
        // image width: 0".
        if (faceDetectionImage.getSize().width <= 0) {
            throw new Exception(
                    new StringBuilder()
                            .append("Invalid image width: ")
                            .append(faceDetectionImage.getSize().width)
                            .toString()
            );
        }
        if (faceDetectionImage.getSize().height <= 0) {
            throw new Exception(
                    new StringBuilder()
                            .append("Invalid image height: ")
                            .append(faceDetectionImage.getSize().height)
                            .toString()
            );
        }
    }

    private void validateNativeContext() throws Exception {
        if (nativeContextHandle == null) {
            throw new Exception("Attempting to call a method on a closed instance");
        }
    }

    /**
     * Builds an opaque colour for one pixel by reading channel bytes at pixelIndex times the
     * format's bytes per pixel. Alpha bytes in the buffer are ignored and the result always has
     * alpha 255. Masking with 0xff turns signed Java bytes into 0–255, so the byte -1 becomes 255.
     */
    private int colourAtIndex(int pixelIndex, DetRecLib.ImageFormat format, byte[] buffer) throws Exception {
        int alpha = 255;
        int red = 0;
        int green = 0;
        int blue = 0;
        switch (format) {
            case GRAYSCALE:
                red = buffer[pixelIndex] & 0xff;
                green = buffer[pixelIndex] & 0xff;
                blue = buffer[pixelIndex] & 0xff;
                break;
            case RGB:
                // For RGB, pixel 2 reads bytes 6, 7 and 8 as red, green and blue.
                red = buffer[pixelIndex*3] & 0xff;
                green = buffer[pixelIndex*3+1] & 0xff;
                blue = buffer[pixelIndex*3+2] & 0xff;
                break;
            case BGR:
                // BGR uses the same three-byte offsets as RGB with red and blue swapped.
                red = buffer[pixelIndex*3+2] & 0xff;
                green = buffer[pixelIndex*3+1] & 0xff;
                blue = buffer[pixelIndex*3] & 0xff;
                break;
            case RGBA:
                red = buffer[pixelIndex*4] & 0xff;
                green = buffer[pixelIndex*4+1] & 0xff;
                blue = buffer[pixelIndex*4+2] & 0xff;
                break;
            case BGRA:
                red = buffer[pixelIndex*4+2] & 0xff;
                green = buffer[pixelIndex*4+1] & 0xff;
                blue = buffer[pixelIndex*4] & 0xff;
                break;
            case ARGB:
                // ARGB skips the leading alpha byte, so pixel 1 reads red, green and blue from
                // bytes 5, 6 and 7.
                red = buffer[pixelIndex*4+1] & 0xff;
                green = buffer[pixelIndex*4+2] & 0xff;
                blue = buffer[pixelIndex*4+3] & 0xff;
                break;
            case ABGR:
                red = buffer[pixelIndex*4+3] & 0xff;
                green = buffer[pixelIndex*4+2] & 0xff;
                blue = buffer[pixelIndex*4+1] & 0xff;
                break;
            // Only the YUV formats reach this branch. The shown caller handles NV21 itself and
            // rejects NV12 before ever calling here.
            default:
                throw new Exception("Unsupported image format");
        }
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Converts a raw buffer into an ARGB_8888 Bitmap. NV21 is compressed to JPEG and decoded.
     * Every packed format is expanded into one colour int per pixel. The bitmap is then
     * transformed according to its EXIF orientation.
     */
    private Bitmap bitmapFromFaceDetectionImage(FaceDetectionImage faceDetectionImage) throws Exception {
        int imageHeight = faceDetectionImage.getSize().height;
        // For packed formats the pixel width comes from the row stride, not from getSize().width,
        // so any row padding becomes extra columns.
        int bytesPerRow = faceDetectionImage.getBytesPerRow();
        int imageWidth;
        int colors[];
        switch (faceDetectionImage.getFormat()) {
            case NV21:
                // The YuvImage width is the stride divided by three, while the JPEG crop rectangle
                // below uses the reported width and height.
                YuvImage yuvImage = new YuvImage(faceDetectionImage.getData(), android.graphics.ImageFormat.NV21, bytesPerRow / 3, imageHeight, null);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                yuvImage.compressToJpeg(new Rect(0, 0, faceDetectionImage.getSize().width, faceDetectionImage.getSize().height), 100, stream);
                byte[] byteArray = stream.toByteArray();
                // Compressing at quality 100 and decoding again gives a Bitmap without converting
                // YUV by hand.
                Bitmap nv21Bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                if (nv21Bitmap != null && faceDetectionImage.getOrientation() != ExifInterface.ORIENTATION_NORMAL && faceDetectionImage.getOrientation() != ExifInterface.ORIENTATION_UNDEFINED) {
                    nv21Bitmap = Bitmap.createBitmap(nv21Bitmap, 0, 0, nv21Bitmap.getWidth(), nv21Bitmap.getHeight(), ImageUtils.getMatrixFromExifOrientation(faceDetectionImage.getOrientation()), false);
                }
                return nv21Bitmap;
            case GRAYSCALE:
                // Grayscale takes one byte per pixel, so the stride equals the width in pixels.
                imageWidth = bytesPerRow;
                colors = new int[imageWidth * imageHeight];
                // Arrays.parallelSetAll needs API 24 (N). Older devices fill the pixels one by one
                // through colourAtIndex, while newer ones use a lambda that repeats the same
                // channel offsets and fills the array in parallel. Both branches must read the
                // same byte offsets, so a change to one must be mirrored in the other.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i] & 0xff, faceDetectionImage.getData()[i] & 0xff, faceDetectionImage.getData()[i] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case RGB:
                // A stride of 1920 bytes gives 640 pixels per row.
                imageWidth = bytesPerRow / 3;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 3] & 0xff, faceDetectionImage.getData()[i * 3 + 1] & 0xff, faceDetectionImage.getData()[i * 3 + 2] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case BGR:
                imageWidth = bytesPerRow / 3;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    // Red is read from offset 2 and blue from offset 0, matching the BGR case in
                    // colourAtIndex.
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 3 + 2] & 0xff, faceDetectionImage.getData()[i * 3 + 1] & 0xff, faceDetectionImage.getData()[i * 3] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case RGBA:
                // Four bytes per pixel, so a stride of 400 gives 100 pixels per row.
                imageWidth = bytesPerRow / 4;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 4] & 0xff, faceDetectionImage.getData()[i * 4 + 1] & 0xff, faceDetectionImage.getData()[i * 4 + 2] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case BGRA:
                imageWidth = bytesPerRow / 4;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 4 + 2] & 0xff, faceDetectionImage.getData()[i * 4 + 1] & 0xff, faceDetectionImage.getData()[i * 4] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case ARGB:
                imageWidth = bytesPerRow / 4;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    // Offset 0 is the skipped alpha byte, and red, green and blue follow at
                    // offsets 1 to 3.
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 4 + 1] & 0xff, faceDetectionImage.getData()[i * 4 + 2] & 0xff, faceDetectionImage.getData()[i * 4 + 3] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            case ABGR:
                imageWidth = bytesPerRow / 4;
                colors = new int[imageWidth * imageHeight];
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    for (int i=0; i<colors.length; i++) {
                        colors[i] = colourAtIndex(i, faceDetectionImage.getFormat(), faceDetectionImage.getData());
                    }
                } else {
                    // Channels are read in the reverse order of ARGB, with alpha at offset 0
                    // ignored.
                    IntUnaryOperator intUnaryOperator = i -> Color.argb(255, faceDetectionImage.getData()[i * 4 + 3] & 0xff, faceDetectionImage.getData()[i * 4 + 2] & 0xff, faceDetectionImage.getData()[i * 4 + 1] & 0xff);
                    Arrays.parallelSetAll(colors, intUnaryOperator);
                }
                break;
            default:
                // NV12 and any other format not listed above end here.
                throw new Exception("Unsupported image format");
        }

        // colors holds exactly imageWidth × imageHeight entries by construction above, which
        // createBitmap requires.
        Bitmap bitmap = Bitmap.createBitmap(colors, imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
        // Normal and undefined orientations keep the bitmap as built. Any other EXIF value is
        // turned into a transform matrix and a transformed copy replaces the bitmap.
        if (faceDetectionImage.getOrientation() != ExifInterface.ORIENTATION_NORMAL && faceDetectionImage.getOrientation() != ExifInterface.ORIENTATION_UNDEFINED) {
            Matrix matrix = ImageUtils.getMatrixFromExifOrientation(faceDetectionImage.getOrientation());
            // Passing false for the filter flag turns off bilinear filtering when the copy is
            // transformed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }
    // endregion
}
