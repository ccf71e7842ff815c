/*
 * Builds a transformation matrix from an EXIF orientation code, and declares native routines that
 * measure sharpness, brightness and contrast of an image given as bytes with its width and height.
 */
package com.dalvinex.verid.core;

import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Collection of image processing utilities
 */
public class ImageUtils {

    public static Matrix getMatrixFromExifOrientation(int exifOrientation) {
        Matrix matrix = new Matrix();
        // Rotations use setRotate, which replaces any earlier transform; the transpose and
        // transverse cases rotate first and then mirror horizontally with postScale, so the mirror
        // is applied after the rotation.
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;

            case ExifInterface.ORIENTATION_NORMAL:
            case ExifInterface.ORIENTATION_UNDEFINED:
            // Normal, undefined and unknown codes give the identity matrix, which callers test
            // with isIdentity to skip transforming.
            default:
                break;
        }
        return matrix;
    }

    public native double sharpnessOfImage(byte[] linearImage, int width, int height);
    public native BrightnessContrastSharpness brightnessContrastAndSharpnessOfImage(byte[] linearImage, int width, int height);
}
