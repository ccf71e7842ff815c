/*
 * Holds one image in any of four forms: Bitmap, JPEG bytes, YuvImage, or one-byte-per-pixel
 * grayscale. Each form has its own EXIF-style orientation field, and the class also stores
 * processor names and an optional face-detection image. Each constructor fills one form and, where
 * known, the size. For JPEG, getWidth or getHeight decodes the size lazily from the header and
 * caches it in the shared width and height fields. getCorrectedSize uses the orientations of the
 * forms present to report the displayed size.
 */
package com.dalvinex.verid.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.YuvImage;
import android.media.ExifInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerIDImage {

    public Bitmap bitmap;
    public byte[] jpeg;
    public YuvImage yuvImage;
    public byte[] grayscale;
    public int bitmapExifOrientation;
    public int yuvImageExifOrientation;
    public int jpegExifOrientation;
    public int grayscaleOrientation;
    /**
     * Boxed so that null means not yet known; only the JPEG constructor leaves these null.
     */
    public Integer width;
    public Integer height;
    public String imageProcessorName;
    public String grayscaleProcessorName;
    public FaceDetectionImage faceDetectionImage;

    public VerIDImage(@NonNull Bitmap bitmap) {
        this(bitmap, ExifInterface.ORIENTATION_NORMAL);
    }

    public VerIDImage(@NonNull Bitmap bitmap, int exifOrientation) {
        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        bitmapExifOrientation = exifOrientation;
    }

    public VerIDImage(@NonNull YuvImage yuvImage, int exifOrientation) {
        this.yuvImage = yuvImage;
        width = this.yuvImage.getWidth();
        height = this.yuvImage.getHeight();
        yuvImageExifOrientation = exifOrientation;
    }

    /**
     * Width and height stay null here; the first call to getWidth or getHeight fills them by
     * reading the JPEG header.
     */
    public VerIDImage(@NonNull byte[] jpeg, int exifOrientation) {
        this.jpeg = jpeg;
        jpegExifOrientation = exifOrientation;
    }

    public VerIDImage(@NonNull byte[] grayscale, int width, int height) {
        this.grayscale = grayscale;
        this.width = width;
        this.height = height;
        this.grayscaleOrientation = ExifInterface.ORIENTATION_NORMAL;
    }

    public VerIDImage(@NonNull byte[] grayscale, int width, int height, int orientation) {
        this.grayscale = grayscale;
        this.width = width;
        this.height = height;
        grayscaleOrientation = orientation;
    }

    @Nullable
    public FaceDetectionImage getFaceDetectionImage() {
        return faceDetectionImage;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getBitmapExifOrientation() {
        return bitmapExifOrientation;
    }

    @NonNull
    public Size getCorrectedSize() {
        // Orientations that turn the image a quarter turn (rotate 90, rotate 270, transpose,
        // transverse) swap width and height. For example, a 640×480 YuvImage with
        // ORIENTATION_ROTATE_90 gives Size(480, 640), while ORIENTATION_ROTATE_180 keeps 640×480.
        // A form that is null is ignored even if its orientation field is set.
        if ((grayscale != null && (grayscaleOrientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                grayscaleOrientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                grayscaleOrientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                grayscaleOrientation == ExifInterface.ORIENTATION_TRANSVERSE)) ||
                (jpeg != null && (jpegExifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                jpegExifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                jpegExifOrientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                jpegExifOrientation == ExifInterface.ORIENTATION_TRANSVERSE)) ||
                (yuvImage != null && (yuvImageExifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                        yuvImageExifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                        yuvImageExifOrientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                        yuvImageExifOrientation == ExifInterface.ORIENTATION_TRANSVERSE)) ||
                (bitmap != null && (bitmapExifOrientation == ExifInterface.ORIENTATION_ROTATE_90 ||
                        bitmapExifOrientation == ExifInterface.ORIENTATION_ROTATE_270 ||
                        bitmapExifOrientation == ExifInterface.ORIENTATION_TRANSPOSE ||
                        bitmapExifOrientation == ExifInterface.ORIENTATION_TRANSVERSE))) {
            return new Size(getHeight(), getWidth());
        } else {
            return new Size(getWidth(), getHeight());
        }
    }

    @Nullable
    @Deprecated
    public Integer getExifOrientation() {
        // Reports the JPEG orientation first, then the YuvImage one; an image holding only a
        // bitmap or grayscale yields null.
        if (jpeg != null) {
            return jpegExifOrientation;
        }
        if (yuvImage != null) {
            return yuvImageExifOrientation;
        }
        return null;
    }

    @Nullable
    public byte[] getGrayscale() {
        return grayscale;
    }

    @Deprecated
    @Nullable
    public byte[] getGrayscaleData() {
        return getGrayscale();
    }

    @Nullable
    public String getGrayscaleProcessorName() {
        // The processor name is tied to the grayscale data, so it reads as null while no grayscale
        // bytes are set.
        return grayscale != null ? grayscaleProcessorName : null;
    }

    public int getGrayscaleOrientation() {
        return grayscaleOrientation;
    }

    public int getHeight() {
        if (height == null) {
            // inJustDecodeBounds makes BitmapFactory parse only the header and fill outWidth and
            // outHeight without allocating pixels. Both dimensions are cached, so later calls skip
            // the decode.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
            width = options.outWidth;
            height = options.outHeight;
        }
        return height;
    }

    @Nullable
    public String getImageProcessorName() {
        return imageProcessorName;
    }

    @Nullable
    public byte[] getJpeg() {
        return jpeg;
    }

    @Deprecated
    @Nullable
    public byte[] getJpegData() {
        return jpeg;
    }

    public int getJpegExifOrientation() {
        return jpegExifOrientation;
    }

    public int getWidth() {
        if (width == null && jpeg != null) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, options);
                width = options.outWidth;
                height = options.outHeight;
        }
        return width;
    }

    public YuvImage getYuvImage() {
        return yuvImage;
    }

    public int getYuvImageExifOrientation() {
        return yuvImageExifOrientation;
    }

    public void setFaceDetectionImage(@Nullable FaceDetectionImage faceDetectionImage) {
        this.faceDetectionImage = faceDetectionImage;
    }

    public void setGrayscale(byte[] grayscale) {
        // Grayscale must hold exactly one byte per pixel: a 640×480 image needs 307200 bytes. Null
        // or any other length throws IllegalArgumentException. For a JPEG image, the size check
        // may first decode the header.
        if (grayscale == null || grayscale.length != getWidth() * getHeight()) {
            throw new IllegalArgumentException();
        }
        this.grayscale = grayscale;
    }

    public void setGrayscaleProcessorName(@Nullable String grayscaleProcessorName) {
        this.grayscaleProcessorName = grayscaleProcessorName;
    }

    /**
     * Changes the size used by getCorrectedSize and by the grayscale length check; setting null on
     * a JPEG image makes the next getter decode the header again.
     */
    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImageProcessorName(@Nullable String imageProcessorName) {
        this.imageProcessorName = imageProcessorName;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }
}
