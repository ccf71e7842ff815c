package com.dalvinex.verid.core;

/**
 * Face detection and recognition functionality offered by a single instance.
 */

public interface IFaceDetectionRecognition extends IFaceDetection, IFaceRecognition {
}
