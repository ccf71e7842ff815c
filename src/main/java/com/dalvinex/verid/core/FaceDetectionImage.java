/*
 * Describes a raw image buffer for DetRecLib: its bytes, pixel format, size, orientation and row
 * stride. It can be built in one step or filled field by field through setters, where width and
 * height create the Size lazily. bytesPerRow is derived automatically only in the full constructor
 * and, under conditions, in setWidth.
 */
package com.dalvinex.verid.core;

public class FaceDetectionImage {

    public byte[] data;
    public DetRecLib.ImageFormat format;
    public Size size;
    public int bytesPerRow;
    public int orientation;

    public FaceDetectionImage() {
    }

    public FaceDetectionImage(byte[] data, DetRecLib.ImageFormat format, int orientation, Size size) {
        this.data = data;
        this.format = format;
        this.orientation = orientation;
        this.size = size;
        // Stride assumes tightly packed rows: width 640 at 4 bytes per pixel gives 2560.
        bytesPerRow = size.width * format.getBytesPerPixel();
    }

    public int getBytesPerRow() {
        return bytesPerRow;
    }

    public byte[] getData() {
        return data;
    }

    public DetRecLib.ImageFormat getFormat() {
        return format;
    }

    public int getOrientation() {
        return orientation;
    }

    public Size getSize() {
        return size;
    }

    public void setBytesPerRow(int bytesPerRow) {
        this.bytesPerRow = bytesPerRow;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setFormat(DetRecLib.ImageFormat format) {
        this.format = format;
    }

    public void setFormatInt(int formatInt) {
        // Linear search by raw value; a value that matches no format leaves the current format
        // unchanged.
        for (DetRecLib.ImageFormat format : DetRecLib.ImageFormat.values()) {
            if (format.getRawValue() == formatInt) {
                this.format = format;
                break;
            }
        }
    }

    public void setHeight(int height) {
        if (size == null) {
            size = new Size(0, 0);
        }
        size.height = height;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setSize(Size size) {
        this.size = size;
    }

    public void setWidth(int width) {
        if (size == null) {
            size = new Size(0, 0);
        }
        size.width = width;
        // The stride is derived once and only if a format is already set, so call setFormat or
        // setFormatInt before setWidth, or set bytesPerRow directly; a nonzero value is never
        // overwritten here.
        if (bytesPerRow == 0 && format != null) {
            bytesPerRow = format.getBytesPerPixel() * width;
        }
    }
}
