/*
 * Converts an image into the form face detection consumes, and runs a detection step across
 * several such converters until one gives a usable result. prepareImageForFaceDetection picks the
 * first available source among YUV, bitmap and grayscale data, wraps its bytes with a format,
 * orientation and size, and records itself as the image's processor. processImageAndRun orders the
 * processors, lets each prepare the image and hands the prepared image to a caller-supplied
 * runnable, stopping at the first result the runnable accepts and otherwise returning the
 * runnable's default.
 */
package com.dalvinex.verid.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.Build;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Comparator;

public class ImageProcessorService implements IImageProcessorService {

    public ImageProcessorService() {
    }

    public String getName() {
        return "01.dalvinex.None";
    }

    /**
     * Leaves the buffer unchanged in this class.
     */
    public void adjustImageBuffer(byte[] imageBuffer, int orientation, int imageWidth) {

    }

    public void prepareImageForFaceDetection(VerIDImage image, boolean checkLastGrayscaleProcessor) throws Exception {
        // When checkLastGrayscaleProcessor is false and a prepared image exists, it is kept; when
        // true, the image is rebuilt even if one exists.
        if (image.getFaceDetectionImage() != null && !checkLastGrayscaleProcessor) {
            // This image is already prepared for face detection
            return;
        }
        FaceDetectionImage faceDetectionImage;
        // YUV data takes precedence over a bitmap, which takes precedence over grayscale; any YUV
        // format other than NV21 is labelled NV12.
        if (image.getYuvImage() != null) {
            faceDetectionImage = new FaceDetectionImage(image.getYuvImage().getYuvData(), image.getYuvImage().getYuvFormat() == ImageFormat.NV21 ? DetRecLib.ImageFormat.NV21 : DetRecLib.ImageFormat.NV12, image.getYuvImageExifOrientation(), new Size(image.getWidth(), image.getHeight()));
        } else if (image.getBitmap() != null) {
            int bytes;
            // getAllocationByteCount exists from KitKat on and can exceed getByteCount when a
            // bitmap reuses a larger buffer, so the array is sized to hold the whole copy.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                bytes = image.getBitmap().getAllocationByteCount();
            } else {
                bytes = image.getBitmap().getByteCount();
            }
            byte[] pixels = new byte[bytes];
            ByteBuffer buffer = ByteBuffer.wrap(pixels);
            image.getBitmap().copyPixelsToBuffer(buffer);
            faceDetectionImage = new FaceDetectionImage(pixels, DetRecLib.ImageFormat.RGBA, image.getBitmapExifOrientation(), new Size(image.getBitmap().getWidth(), image.getBitmap().getHeight()));
        } else if (image.getGrayscale() != null) {
            faceDetectionImage = new FaceDetectionImage(image.getGrayscale(), DetRecLib.ImageFormat.GRAYSCALE, image.getGrayscaleOrientation(), new Size(image.getWidth(), image.getHeight()));
        } else {
            throw new Exception("Unsupported image type");
        }
        // The image keeps the prepared data together with this processor's name.
        image.setFaceDetectionImage(faceDetectionImage);
        image.setImageProcessorName(getName());
    }

    /**
     * Arrays.sort reorders the caller's array in place. A processor whose name equals the image's
     * grayscale processor name sorts ahead; the others follow in lexicographic name order, so
     * names "01.x" and "02.y" run in that order.
     */
    public static <T> T processImageAndRun(VerIDImage image, IImageProcessorService[] imageProcessors, ImageRunnable<T> runnable) throws Exception {
        // Sort the image processors so that the last grayscale processor is first in the list
        Arrays.sort(imageProcessors, new Comparator<IImageProcessorService>() {
            @Override
            public int compare(IImageProcessorService imageProcessor, IImageProcessorService t1) {
                boolean isFirst = imageProcessor.getName().equals(image.getGrayscaleProcessorName());
                if (isFirst != t1.getName().equals(image.getGrayscaleProcessorName())) {
                    return isFirst ? -1 : 1;
                }
                return imageProcessor.getName().compareTo(t1.getName());
            }
        });
        // Loop through the image processors
        for (IImageProcessorService imageProcessor : imageProcessors) {
            // Prepare the image for face detection using the image processor
            // Make sure to check if the last processor used to prepare the image is the same as the one you're using
            imageProcessor.prepareImageForFaceDetection(image, !imageProcessor.getName().equals(image.getGrayscaleProcessorName()));
            // Invoke the runnable that tells if we're done or not
            T result = runnable.run(image.getFaceDetectionImage());
            // The first accepted result returns at once and later processors never run; if no
            // result is accepted, defaultResult is returned instead of the last run result.
            if (runnable.isDone(result)) {
                return result;
            }
        }
        return runnable.defaultResult();
    }

    /**
     * Helper interface for determining when a set of image processors are done processing an image series
     * @param <T> Return type of the runnable
     */
    public interface ImageRunnable<T> {

        /**
         * Value returned when no processor yields an accepted result; may be null.
         */
        @Nullable
        T defaultResult();

        /**
         * Check if processing is done
         * @param arg Result
         * @return True if the result is final, otherwise false
         */
        boolean isDone(T arg);
        /**
         * Do processing with an image
         * @param image Formatted image
         * @return Result if available, otherwise null
         * @throws Exception If processing fails
         */
        @Nullable
        T run(FaceDetectionImage image) throws Exception;
    }
}
