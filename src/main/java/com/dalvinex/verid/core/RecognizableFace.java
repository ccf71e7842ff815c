/*
 * A detected face together with the template extracted from it. Fresh templates are version 1
 * (unencrypted). The parcel form is the face's followed by the template and its version.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class RecognizableFace extends Face implements IRecognizable, Parcelable {

    public byte[] recognitionData;
    public int version = FaceTemplate.Version.UNENCRYPTED;

    public RecognizableFace(Face face, byte[] recognitionData) {
        super(face);
        this.recognitionData = recognitionData;
    }

    public RecognizableFace(Parcel in) {
        super(in);
        recognitionData = in.createByteArray();
        version = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByteArray(recognitionData);
        dest.writeInt(version);
    }

    public static final Creator<RecognizableFace> CREATOR = new Creator<RecognizableFace>() {
        @Override
        public RecognizableFace createFromParcel(Parcel in) {
            return new RecognizableFace(in);
        }

        @Override
        public RecognizableFace[] newArray(int size) {
            return new RecognizableFace[size];
        }
    };

    /**
     * Keeps the template, so the copy is still suitable for recognition.
     */
    @Override
    public RecognizableFace copy() {
        RecognizableFace face = new RecognizableFace(this, Arrays.copyOf(recognitionData, recognitionData.length));
        face.version = version;
        return face;
    }

    @Override
    public byte[] getRecognitionData() {
        return recognitionData;
    }

    @Override
    public int getVersion() {
        return version;
    }

    @Override
    public RecognizableType getType() {
        return RecognizableType.FACE;
    }
}
