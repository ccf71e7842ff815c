/*
 * Creates face recognition instances; creation may fail with an exception.
 */
package com.dalvinex.verid.core;

public interface IFaceRecognitionFactory {
    IFaceRecognition createFaceRecognition() throws Exception;
}
