/*
 * Holds a detected face together with its bearing and the URI of the image it came from, in a
 * mutable Parcelable container. Parcelling records whether the face is a RecognizableFace, so the
 * matching class loader is used when reading it back. The fields are always written and read in
 * one fixed order.
 */
package com.dalvinex.verid.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A face detected in an image
 */
public class DetectedFace implements Parcelable {

    public Face face;
    public Bearing bearing;
    public Uri imageUri;

    public DetectedFace(Face face, Bearing bearing, Uri imageUri) {
        this.face = face;
        this.bearing = bearing;
        this.imageUri = imageUri;
    }

    /**
     * Get the detected face
     * @return Detected face
     */
    public Face getFace() {
        return face;
    }

    /**
     * Get the bearing of the face
     * @return Face bearing
     */
    public Bearing getBearing() {
        return bearing;
    }

    /**
     * Get the URI of the image where the face was detected
     * @return Image URI
     */
    public Uri getImageUri() {
        return imageUri;
    }

    /**
     * Set the detected face
     * @param face Detected face
     */
    public void setFace(Face face) {
        this.face = face;
    }

    /**
     * Set the bearing of the face
     * @param bearing Face bearing
     */
    public void setBearing(Bearing bearing) {
        this.bearing = bearing;
    }

    /**
     * Set the URI of the image where the face was detected
     * @param imageUri Image URI
     */
    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag byte goes before the face so the reader can choose a class loader before
        // reading it. 1 means a RecognizableFace, and 0 means any other Face or null.
        dest.writeByte((byte)(face instanceof RecognizableFace ? 1 : 0));
        dest.writeParcelable(face, flags);
        // The bearing is written as a Serializable because the enum implements that interface, and
        // a null bearing comes back as null.
        dest.writeSerializable(bearing);
        dest.writeParcelable(imageUri, flags);
    }

    private DetectedFace(Parcel in) {
        // The flag byte is read inside the argument, so it is consumed before readParcelable runs,
        // matching the order the writer used.
        face = in.readParcelable(in.readByte() == 0 ? Face.class.getClassLoader() : RecognizableFace.class.getClassLoader());
        bearing = (Bearing)in.readSerializable();
        // The last of the four reads: flag, face, bearing and URI, in the same sequence as
        // writeToParcel.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<DetectedFace> CREATOR = new Parcelable.Creator<DetectedFace>() {
        @Override
        public DetectedFace createFromParcel(Parcel source) {
            return new DetectedFace(source);
        }

        @Override
        public DetectedFace[] newArray(int size) {
            return new DetectedFace[size];
        }
    };
}
