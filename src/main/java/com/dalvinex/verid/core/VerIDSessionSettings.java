/*
 * Settings common to every face session: how many results to collect, whether each collected
 * face gets a template, which camera lens faces the user, how many faces the alignment check
 * looks at, how long a face must stay fixed (ms) and the fraction of the image the face box fills.
 */
package com.dalvinex.verid.core;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class VerIDSessionSettings implements Parcelable {

    public enum LensFacing {
        FRONT,
        BACK
    }

    public int numberOfResultsToCollect = 1;
    public boolean includeFaceTemplatesInResult = true;
    public LensFacing facingOfCameraLens = LensFacing.FRONT;
    public int faceBufferSize = 3;
    public long pauseDuration = 500;
    public PointF faceBoundsFraction = new PointF(0.65f, 0.85f);

    public VerIDSessionSettings() {
    }

    public VerIDSessionSettings(Parcel parcel) {
        numberOfResultsToCollect = parcel.readInt();
        includeFaceTemplatesInResult = parcel.readInt() == 1;
        facingOfCameraLens = LensFacing.values()[parcel.readInt()];
        faceBufferSize = parcel.readInt();
        pauseDuration = parcel.readLong();
        faceBoundsFraction = new PointF(parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(numberOfResultsToCollect);
        parcel.writeInt(includeFaceTemplatesInResult ? 1 : 0);
        parcel.writeInt(facingOfCameraLens.ordinal());
        parcel.writeInt(faceBufferSize);
        parcel.writeLong(pauseDuration);
        parcel.writeFloat(faceBoundsFraction.x);
        parcel.writeFloat(faceBoundsFraction.y);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getNumberOfResultsToCollect() {
        return numberOfResultsToCollect;
    }

    public void setNumberOfResultsToCollect(int numberOfResultsToCollect) {
        this.numberOfResultsToCollect = numberOfResultsToCollect;
    }

    public boolean getIncludeFaceTemplatesInResult() {
        return includeFaceTemplatesInResult;
    }

    public void setIncludeFaceTemplatesInResult(boolean includeFaceTemplatesInResult) {
        this.includeFaceTemplatesInResult = includeFaceTemplatesInResult;
    }

    public LensFacing getFacingOfCameraLens() {
        return facingOfCameraLens;
    }

    public int getFaceBufferSize() {
        return faceBufferSize;
    }

    public long getPauseDuration() {
        return pauseDuration;
    }

    public PointF getFaceBoundsFraction() {
        return faceBoundsFraction;
    }
}
