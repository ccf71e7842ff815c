/*
 * Holds a face template's bytes together with its encryption version, a hash of the bytes, an
 * owning user id and an optional IV for encrypted data. The constructors chain down to the
 * five-argument one, which copies data and hash. The shorter forms fill in a null IV and a SHA-256
 * hash of the data. Instances can travel as Parcelables with all five fields, and print as JSON
 * with only the version and the data.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceTemplate implements Parcelable, IRecognizable {

    public byte[] data;
    public byte[] hash;
    public int version;
    public String userId;
    public byte[] iv;

    @Override
    public int getVersion() {
        return version;
    }

    public byte[] getIv() {
        return iv;
    }

    public void setIv(byte[] iv) {
        this.iv = iv;
    }

    public static final class Version {
        /**
         * Template data is not encrypted.
         */
        public final static int UNENCRYPTED = 1;
        /**
         * Template data is encrypted using the face template encryption interface.
         */
        public final static int ENCRYPTED = 2;
    }

    /**
     * Exception thrown when encountering a recognizable object with a version that isn't supported
     */
    public static class UnsupportedVersionError extends Exception {
        public final int maxSupportedVersion;
        public final int receivedVersion;

        public UnsupportedVersionError(int maxSupportedVersion, int receivedVersion) {
            this.maxSupportedVersion = maxSupportedVersion;
            this.receivedVersion = receivedVersion;
        }
    }

    /**
     * Leaves the IV null, which FaceTemplateEncryption.decryptFaceTemplate takes to mean that the
     * IV sits at the end of the data.
     */
    public FaceTemplate(byte[] data, int version, String userId) throws NoSuchAlgorithmException {
        this(data, version, userId, null);
    }

    public FaceTemplate(byte[] data, int version, String userId, byte[] iv) throws NoSuchAlgorithmException {
        // An empty hash is passed only to satisfy the delegated constructor. It is then replaced
        // by the SHA-256 digest of data, which is 32 bytes.
        this(data,version,new byte[0], userId, iv);
        this.hash = MessageDigest.getInstance("SHA-256").digest(data);
    }

    /**
     * Create a face template
     * @param data raw face template data
     * @param version encryption version
     * @param hash template data hash
     */
    public FaceTemplate(byte[] data, int version, byte[] hash, String userId, byte[] iv) {
        // data and hash are copied, so later changes to the caller's arrays do not reach this
        // template. A null data or hash throws on .length, while iv is kept by reference.
        this.data = new byte[data.length];
        this.version = version;
        this.hash = new byte[hash.length];
        this.userId = userId;
        this.iv = iv;
        System.arraycopy(data, 0, this.data, 0, data.length);
        System.arraycopy(hash, 0, this.hash, 0, hash.length);
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getHash() {
        return hash;
    }

    public void setHash(byte[] hash) {
        this.hash = hash;
    }

    /**
     * Reads in the order writeToParcel writes: version, length, then the bytes only when the
     * length is non-zero, then hash, userId and iv. A null data written as length 0 comes back as
     * an empty array.
     */
    public FaceTemplate(Parcel in) {
        version = in.readInt();
        int len = in.readInt();
        data = new byte[len];
        if (data.length > 0) {
            in.readByteArray(data);
        }
        hash = in.createByteArray();
        userId = in.readString();
        iv = in.createByteArray();
    }

    @Override
    public String toString() {
        try {
            return toJSON();
        } catch (JSONException e) {
            return "invalid";
        }
    }

    public String toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // NO_WRAP keeps the Base64 text on one line inside the JSON string.
        jsonObject.put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        jsonObject.put("version", version);
        return jsonObject.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(version);
        if (data != null && data.length > 0) {
            dest.writeInt(data.length);
            dest.writeByteArray(data);
        } else {
            dest.writeInt(0);
        }
        dest.writeByteArray(hash);
        dest.writeString(userId);
        dest.writeByteArray(iv);
    }

    @SuppressWarnings("unused")
    public static final Creator<FaceTemplate> CREATOR = new Creator<FaceTemplate>() {
        @Override
        public FaceTemplate createFromParcel(Parcel in) {
            return new FaceTemplate(in);
        }

        @Override
        public FaceTemplate[] newArray(int size) {
            return new FaceTemplate[size];
        }
    };

    @Override
    public byte[] getRecognitionData() {
        return data;
    }

    public void setRecognitionData(byte[] recognitionData) {
        // Unlike the constructor, this keeps the caller's array itself, and the hash is not
        // recomputed.
        data = recognitionData;
    }

    public boolean isEqualTo(FaceTemplate faceTemplate) {
        // Compares data content only, ignoring version, hash, userId and iv. A null argument
        // throws.
        return Arrays.equals(data, faceTemplate.data);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public RecognizableType getType() {
        return RecognizableType.FACE;
    }

    public void setVersion(int version) {
        this.version = version;
    }

}
