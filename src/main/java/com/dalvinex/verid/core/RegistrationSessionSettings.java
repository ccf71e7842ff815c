/*
 * Settings of a session that registers a user's faces: the user, the bearings to capture in
 * order, and whether the session shows its result before it returns.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel order is base fields first, then userId, bearings and showResult. The constructor that
 * reads a parcel must keep that order.
 */
public class RegistrationSessionSettings extends VerIDSessionSettings {

    public final String userId;
    /**
     * Without a call to setBearingsToRegister, one straight capture is registered.
     */
    public Bearing[] bearingsToRegister = {Bearing.STRAIGHT};
    public boolean showResult = false;

    public RegistrationSessionSettings(String userId) {
        this.userId = userId;
        // Registration results carry face templates. They are switched on here whatever the base
        // default is.
        setIncludeFaceTemplatesInResult(true);
    }

    public RegistrationSessionSettings(Parcel parcel) {
        super(parcel);
        userId = parcel.readString();
        // The array is written as a Serializable and cast back on read. An enum array is
        // serializable.
        bearingsToRegister = (Bearing[]) parcel.readSerializable();
        // The boolean is stored as 1 or 0, as writeToParcel writes it.
        showResult = parcel.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(userId);
        parcel.writeSerializable(bearingsToRegister);
        parcel.writeInt(showResult ? 1 : 0);
    }

    public static final Parcelable.Creator<RegistrationSessionSettings> CREATOR = new Parcelable.Creator<RegistrationSessionSettings>() {
        @Override
        public RegistrationSessionSettings createFromParcel(Parcel in) {
            return new RegistrationSessionSettings(in);
        }

        @Override
        public RegistrationSessionSettings[] newArray(int size) {
            return new RegistrationSessionSettings[size];
        }
    };

    public String getUserId() {
        return userId;
    }

    public Bearing[] getBearingsToRegister() {
        return bearingsToRegister;
    }

    /**
     * The varargs array is stored as given, with no copy. For example, setBearingsToRegister(LEFT,
     * RIGHT) keeps a two-element array.
     */
    public void setBearingsToRegister(Bearing... bearingsToRegister) {
        this.bearingsToRegister = bearingsToRegister;
    }

    public boolean getShowResult() {
        return showResult;
    }

    public void setShowResult(boolean showResult) {
        this.showResult = showResult;
    }
}
