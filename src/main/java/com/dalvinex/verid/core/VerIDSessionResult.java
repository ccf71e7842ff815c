/*
 * Collects the outcome of a face session: a list of DetectedFace attachments, an optional error
 * and an optional video URI. Query methods walk the attachment list, optionally filtered by
 * Bearing. They produce faces, image URIs, face-to-URI maps, the set of bearings seen, or only the
 * faces that are RecognizableFace instances. The three fields travel through Parcel in a fixed
 * order shared by the Parcel constructor and writeToParcel.
 */
package com.dalvinex.verid.core;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.JsonAdapter;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;

/**
 * Holds data about the session result.
 */
@JsonAdapter(SessionResultJsonAdapter.class)
public class VerIDSessionResult implements Parcelable {

    /**
     * Creator to implement Parcelable
     */
    public static final Creator<VerIDSessionResult> CREATOR = new Creator<VerIDSessionResult>() {
        @Override
        public VerIDSessionResult createFromParcel(Parcel source) {
            return new VerIDSessionResult(source);
        }

        @Override
        public VerIDSessionResult[] newArray(int size) {
            return new VerIDSessionResult[size];
        }
    };

    /**
     * Kept in insertion order; every query returns results in this order, and replaceAttachment
     * addresses entries by index.
     */
    public ArrayList<DetectedFace> attachments = new ArrayList<>();
    public Exception error;
    public Uri videoUri;

    /**
     * Initialise an empty session result
     */
    public VerIDSessionResult() {

    }

    /**
     * Initialise the session result with existing session result
     * @param sessionResult Session result
     */
    public VerIDSessionResult(@NonNull VerIDSessionResult sessionResult) {
        // The list itself is shared, not copied, so adding or replacing attachments on either
        // result shows in the other.
        this.attachments = sessionResult.attachments;
        this.error = sessionResult.error;
        this.videoUri = sessionResult.videoUri;
    }

    /**
     * Initialise the session result with an error
     * @param error Error that occurred during session
     */
    public VerIDSessionResult(@Nullable Exception error) {
        this.error = error;
    }

    public VerIDSessionResult(@NonNull Parcel in) {
        // Reads must follow the order of writeToParcel: attachments, then error, then video URI.
        // Changing one method without the other garbles the unparcelled result.
        attachments = in.createTypedArrayList(DetectedFace.CREATOR);
        // The error travels through Java serialization, so everything the exception holds must be
        // serializable to round-trip.
        error = (Exception)in.readSerializable();
        videoUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public void addAttachment(@NonNull DetectedFace attachment) {
        attachments.add(attachment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the number of faces attached to the session result
     * @return Number of faces detected during the session
     */
    public int getAttachmentCount() {
        return attachments.size();
    }

    /**
     * Get faces attached to the session result
     * @return Faces detected during the session
     */
    @NonNull
    public DetectedFace[] getAttachments() {
        // Returns a new array on every call, so changing the array leaves the attachment list
        // untouched.
        DetectedFace[] result = new DetectedFace[attachments.size()];
        attachments.toArray(result);
        return result;
    }

    /**
     * Get bearings of face detections
     * @return Enum set of bearings
     */
    @NonNull
    public EnumSet<Bearing> getDetectedBearings() {
        // EnumSet drops duplicates, so two attachments with the same bearing add one entry; no
        // attachments gives an empty set.
        EnumSet<Bearing> bearings = EnumSet.noneOf(Bearing.class);
        for (DetectedFace detectedFace : attachments) {
            bearings.add(detectedFace.getBearing());
        }
        return bearings;
    }

    /**
     * Get the error that occurred during the session
     * @return An exception that occurred during the session, or <code>null</code> if the session was successful
     */
    @Nullable
    public Exception getError() {
        return error;
    }

    /**
     * Get face images
     * @return Map of faces to their image URIs
     * @see #getFaces()
     * @see #getFacesSuitableForRecognition()
     */
    @NonNull
    public HashMap<Face, Uri> getFaceImages() {
        return getFaceImages(null);
    }

    /**
     * Get face images for faces with given bearing
     * @param bearing Find images for faces with the given bearing. If <code>null</code> face images for all bearings are returned.
     * @return Map of faces to their image URIs
     * @see #getFaces(Bearing)
     * @see #getFacesSuitableForRecognition(Bearing)
     * @see #getFacesSuitableForRecognition()
     */
    @NonNull
    public HashMap<Face, Uri> getFaceImages(@Nullable Bearing bearing) {
        // Attachments without an image URI are skipped. Faces are map keys, so a later attachment
        // whose face equals an earlier one replaces that entry's URI.
        HashMap<Face, Uri> result = new HashMap<>();
        for (DetectedFace detectedFace : attachments) {
            if (detectedFace.getImageUri() != null && (bearing == null || bearing == detectedFace.getBearing())) {
                result.put(detectedFace.getFace(), detectedFace.getImageUri());
            }
        }
        return result;
    }

    /**
     * Get faces
     * @return Faces detected during the session
     * @see #getFacesSuitableForRecognition()
     * @see #getFacesSuitableForRecognition(Bearing)
     */
    @NonNull
    public Face[] getFaces() {
        return getFaces(null);
    }

    /**
     * Get faces with given bearing
     * This can be used to obtain results for different bearings depending on the liveness detection type a Ver-ID session is configured with.
     * @param bearing Bearing of the faces to return. Use <code>null</code> to return faces with any bearing.
     * @return Faces detected during the session
     * @see #getFacesSuitableForRecognition()
     * @see #getFacesSuitableForRecognition(Bearing)
     */
    @NonNull
    public Face[] getFaces(@Nullable Bearing bearing) {
        ArrayList<Face> facesArray = new ArrayList<>();
        for (DetectedFace detectedFace : attachments) {
            // A null bearing disables the filter, so the face of every attachment is included.
            if (bearing != null && bearing != detectedFace.getBearing()) {
                continue;
            }
            facesArray.add(detectedFace.getFace());
        }
        Face[] faces = new Face[facesArray.size()];
        facesArray.toArray(faces);
        return faces;
    }

    /**
     * Get faces suitable for recognition
     * @return Array of faces detected during the session suitable for recognition
     * @see #getFaces()
     * @see #getFaces(Bearing)
     */
    public RecognizableFace[] getFacesSuitableForRecognition() {
        return getFacesSuitableForRecognition(null);
    }

    /**
     * Get faces suitable for recognition with given bearing
     * This can be used to obtain results for different bearings depending on the liveness detection type a Ver-ID session is configured with.
     * @param bearing Bearing of the faces to return. Use <code>null</code> to return suitable faces with any bearing.
     * @return Array of face detections suitable for recognition
     * @see #getFaces()
     * @see #getFaces(Bearing)
     */
    @NonNull
    public RecognizableFace[] getFacesSuitableForRecognition(@Nullable Bearing bearing) {
        Face[] faces = getFaces(bearing);
        ArrayList<RecognizableFace> suitableFaces = new ArrayList<>();
        for (Face face : faces) {
            // Only faces whose runtime type is RecognizableFace are kept, so the result can be
            // shorter than getFaces for the same bearing.
            if (face instanceof RecognizableFace) {
                suitableFaces.add((RecognizableFace) face);
            }
        }
        RecognizableFace[] result = new RecognizableFace[suitableFaces.size()];
        suitableFaces.toArray(result);
        return result;
    }

    /**
     * Get image URIs
     * @return Array of face images attached to the session result
     */
    @NonNull
    public Uri[] getImageUris() {
        return getImageUris(null);
    }

    /**
     * Get face images for faces with given bearing
     * @param bearing Find images for faces with the given bearing. If <code>null</code> face images for all bearings are returned.
     * @return Array of face images attached to the session result
     */
    @NonNull
    public Uri[] getImageUris(@Nullable Bearing bearing) {
        ArrayList<Uri> images = new ArrayList<>();
        for (DetectedFace detectedFace : attachments) {
            // Uses the same filter as getFaceImages but builds a list in attachment order, so
            // equal faces do not collapse into one entry.
            if (detectedFace.getImageUri() != null && (bearing == null || bearing == detectedFace.getBearing())) {
                images.add(detectedFace.getImageUri());
            }
        }
        Uri[] result = new Uri[images.size()];
        images.toArray(result);
        return result;
    }

    @Nullable
    public Uri getVideoUri() {
        return videoUri;
    }

    public void replaceAttachment(int index, DetectedFace detectedFace) {
        // An index outside 0 to size-1 is ignored silently instead of throwing, and the list never
        // grows here.
        if (index > -1 && index < attachments.size()) {
            attachments.set(index, detectedFace);
        }
    }

    public void setError(@Nullable Exception error) {
        this.error = error;
    }

    public void setVideoUri(@Nullable Uri videoUri) {
        this.videoUri = videoUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(attachments);
        dest.writeSerializable(error);
        dest.writeParcelable(videoUri, flags);
    }
}
