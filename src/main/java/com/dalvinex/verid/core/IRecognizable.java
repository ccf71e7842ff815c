/*
 * Recognizable face data: a version, a type and the raw recognition bytes.
 */
package com.dalvinex.verid.core;

public interface IRecognizable {
    int getVersion();
    RecognizableType getType();
    byte[] getRecognitionData();
}
