/*
 * Signals that face detection failed, with a Type giving the reason and the related Face; neither
 * value is checked for null.
 */
package com.dalvinex.verid.core;

public class FaceDetectionException extends Exception {
    public enum Type {
        FACE_NOT_FOUND,
        FACE_LOW_QUALITY,
        FACE_UNSUITABLE_FOR_RECOGNITION
    }

    public final Type type;
    public final Face face;

    public FaceDetectionException(Type type, Face face) {
        this.type = type;
        this.face = face;
    }

    public Face getFace() {
        return face;
    }

    @Override
    public String getMessage() {
        // Each Type maps to a fixed English message; the trailing null return is reached only if a
        // Type constant is added without a matching case.
        switch (type) {
            case FACE_LOW_QUALITY:
                return "Face is low quality";
            case FACE_UNSUITABLE_FOR_RECOGNITION:
                return "Face unsuitable for face recognition";
            case FACE_NOT_FOUND:
                return "Face not found";
        }
        return null;
    }

    public Type getType() {
        return type;
    }
}
