/*
 * Brightness, contrast and sharpness measured on a grayscale image.
 */
package com.dalvinex.verid.core;

public class BrightnessContrastSharpness {

    public final double brightness;
    public final double contrast;
    public final double sharpness;

    public BrightnessContrastSharpness(double brightness, double contrast, double sharpness) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.sharpness = sharpness;
    }
}
