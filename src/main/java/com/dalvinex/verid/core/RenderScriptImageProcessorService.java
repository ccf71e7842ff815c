/*
 * Prepares a grayscale buffer for face detection with RenderScript: a camera YUV frame is first
 * converted to RGBA, then a colour matrix turns the pixels into luminance. The grayscale bytes are
 * kept on the image under this processor's name.
 */
package com.dalvinex.verid.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.Matrix4f;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicColorMatrix;

import java.io.ByteArrayOutputStream;

public class RenderScriptImageProcessorService implements IImageProcessorService {

    public final RenderScript renderScript;

    public RenderScriptImageProcessorService(RenderScript renderScript) {
        this.renderScript = renderScript;
    }

    @Override
    public String getName() {
        // The returned name is stored on the image to record which processor produced its
        // grayscale. The subclass overrides it.
        return "02.dalvinex.RenderScript";
    }

    /**
     * Luminance weights in the red channel.
     */
    public Matrix4f getColorMatrix() {
        // A new matrix is built on each call because the subclass scales the returned matrix.
        // Sharing one instance would compound the scaling on every call.
        return new Matrix4f(new float[]{
                0.299f, 0f, 0f, 0f,
                0.587f, 0f, 0f, 0f,
                0.114f, 0f, 0f, 0f,
                0f, 0f, 0f, 1f});
    }

    @Override
    public void prepareImageForFaceDetection(VerIDImage image, boolean checkLastGrayscaleProcessor) throws Exception {
        // An image that already has a detection image is skipped, unless the caller passes true to
        // force processing again.
        if (image.getFaceDetectionImage() != null && !checkLastGrayscaleProcessor) {
            return;
        }
        Bitmap source;
        int orientation;
        // A YUV frame takes priority over a bitmap. It reaches a Bitmap through a JPEG at quality
        // 100 covering the full width and height.
        if (image.getYuvImage() != null) {
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            image.getYuvImage().compressToJpeg(new Rect(0, 0, image.getWidth(), image.getHeight()), 100, jpeg);
            source = BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size());
            orientation = image.getYuvImageExifOrientation();
        } else if (image.getBitmap() != null) {
            // Copying to ARGB_8888 gives 4 bytes per pixel, which matches the U8_4 element the
            // script is created with.
            source = image.getBitmap().copy(Bitmap.Config.ARGB_8888, false);
            orientation = image.getBitmapExifOrientation();
        } else {
            throw new Exception("Unsupported image type");
        }
        Allocation input = Allocation.createFromBitmap(renderScript, source);
        // The output has the same type and dimensions as the input, so the result bitmap below can
        // be the same size.
        Allocation output = Allocation.createTyped(renderScript, input.getType());
        ScriptIntrinsicColorMatrix script = ScriptIntrinsicColorMatrix.create(renderScript, Element.U8_4(renderScript));
        script.setColorMatrix(getColorMatrix());
        script.forEach(input, output);
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        output.copyTo(result);
        // The script and both allocations are released only after copyTo has moved the pixels into
        // the bitmap.
        script.destroy();
        output.destroy();
        input.destroy();
        int[] pixels = new int[result.getWidth() * result.getHeight()];
        result.getPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        byte[] grayscale = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            // Each int is ARGB. The shift brings the red byte to the low 8 bits, and the cast
            // keeps only those. For 0xFF7F3A10 the shift gives 0xFFFFFF7F, and the byte is 0x7F,
            // which is 127.
            grayscale[i] = (byte) (pixels[i] >> 16);
        }
        image.setGrayscale(grayscale);
        image.setGrayscaleProcessorName(getName());
        // One byte per pixel, in rows as wide as the result bitmap, paired with the orientation of
        // whichever source was used.
        image.setFaceDetectionImage(new FaceDetectionImage(grayscale, DetRecLib.ImageFormat.GRAYSCALE, orientation, new Size(result.getWidth(), result.getHeight())));
        image.setImageProcessorName(getName());
    }
}
