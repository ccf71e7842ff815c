/*
 * A mutable width and height in pixels. Native code and the image classes set the two fields
 * directly.
 */
package com.dalvinex.verid.core;

public class Size {

    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
