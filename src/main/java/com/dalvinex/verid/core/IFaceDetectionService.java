package com.dalvinex.verid.core;

/**
 * Service for detecting and handling faces in an image
 */
public interface IFaceDetectionService {

    /**
     * Set the requested bearing of the face in relation to the mobile screen. See {@link Bearing}.
     * @param bearing Requested bearing of the face in relation to the screen
     */
    void setRequestedBearing(Bearing bearing);

    /**
     * Get the requested face bearing in relation to the screen. See {@link Bearing}.
     * @return Requested face bearing in relation to the screen
     */
    Bearing getRequestedBearing();

    /**
     * Get the face presence detection object
     * @return Face presence detection
     */
    FacePresenceDetection getFacePresenceDetection();

    /**
     * Get the face alignment detection object
     * @return Face alignment detection
     */
    FaceAlignmentDetection getFaceAlignmentDetection();

    /**
     * Get the angle bearing evaluation object
     * @return Angle bearing evaluation
     */
    AngleBearingEvaluation getAngleBearingEvaluation();

    /**
     * Get the spoofing detection object
     * @return Spoofing detection
     */
    SpoofingDetection getSpoofingDetection();

    /**
     * Detect and handle faces in an image
     * @param image The image in which faces are detected
     * @return Face detection result
     */
    FaceDetectionResult detectFaceInImage(VerIDImage image);
}
