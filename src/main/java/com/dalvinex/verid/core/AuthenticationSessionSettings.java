/*
 * Session settings that add the ID of the user being authenticated and always include face
 * templates in the result, since authentication compares those templates. The user ID travels with
 * the other settings through both Parcel and Gson JSON serialization.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

/** {@link SessionSettings} for {@link VerID} user authentication */
@JsonAdapter(AuthenticationSessionSettingsJsonAdapter.class)
@SuppressWarnings("WeakerAccess, unused")
public class AuthenticationSessionSettings extends LivenessDetectionSessionSettings {

    public String userId;

    /** Create a default settings object */
    public AuthenticationSessionSettings() {
        // The cast selects the String constructor rather than the Parcel one, because a bare null
        // would be ambiguous between them.
        this((String) null);
    }

    /**
     * Create a settings object with specified user ID
     * @param userId ID of the user being authenticated
     */
    public AuthenticationSessionSettings(String userId) {
        this.userId = userId;
        // Calls the superclass setter directly because this class's override ignores every call;
        // this is the only route by which templates get enabled.
        super.setIncludeFaceTemplatesInResult(true);
    }

    /**
     * ID of the user being authenticated
     * @return User ID
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Calling this method has no effect
     */
    @Override
    public void setIncludeFaceTemplatesInResult(boolean includeFaceTemplatesInResult) {
        // No effect
    }

    /**
     * Set user ID
     * @param userId ID of the user being authenticated
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after all superclass fields, so the Parcel constructor below must read it last.
        dest.writeString(userId);
    }

    public static final Creator<AuthenticationSessionSettings> CREATOR = new Creator<AuthenticationSessionSettings>() {
        @Override
        public AuthenticationSessionSettings createFromParcel(Parcel source) {
            return new AuthenticationSessionSettings(source);
        }

        @Override
        public AuthenticationSessionSettings[] newArray(int size) {
            return new AuthenticationSessionSettings[size];
        }
    };

    public AuthenticationSessionSettings(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
        // Re-applied here because this constructor does not pass through the String constructor,
        // which is the only other place templates are enabled.
        super.setIncludeFaceTemplatesInResult(true);
    }
}
