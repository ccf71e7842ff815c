/*
 * Supplies the camera orientation and hands out images one at a time.
 */
package com.dalvinex.verid.core;

public interface IImageProviderService {
    int getOrientationOfCamera();
    VerIDImage dequeueImage() throws Exception;
}
