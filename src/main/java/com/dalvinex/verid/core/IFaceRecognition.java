package com.dalvinex.verid.core;

/**
 * Face recognition
 */

public interface IFaceRecognition {
    /**
     * Create recognizable faces from faces detected in an image.
     *
     * @param faces Faces to extract template from
     * @param image Image to extract recognizable faces from
     * @return Array of recognizable faces. The size of the array can be less than the size of the `faces` parameter if face templates cannot be extracted from the image for all the faces.
     * @throws Exception If failure occurs
     */
    RecognizableFace[] createRecognizableFacesFromFaces(Face[] faces, VerIDImage image) throws Exception;

    /**
     * Compare an array of subject faces to an array of recognizable faces
     *
     * @param subjectFaces Array of subject faces
     * @param recognizableFaces Array of recognizable faces
     * @return Authentication score
     * @throws Exception If failure occurs
     */
    float compareSubjectFacesToFaces(IRecognizable[] subjectFaces, RecognizableFace[] recognizableFaces) throws Exception;

    /**
     * Set the authentication threshold
     * @param threshold Authentication threshold
     */
    void setAuthenticationThreshold(float threshold);

    /**
     * Get the authentication threshold
     * @return Authentication threshold
     */
    float getAuthenticationThreshold();

    /**
     * Get maximum authentication score
     * @return Maximum authentication score
     */
    float getMaxAuthenticationScore();

    /**
     * Close the instances and free any resources in use
     */
    void close();
}
