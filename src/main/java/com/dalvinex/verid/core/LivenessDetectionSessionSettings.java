/*
 * Liveness detection session settings that add a set of requested bearings to the base settings
 * and carry it through parcels and, via an adapter, through JSON. The default constructor collects
 * two results. The parcel constructor reads the base fields first and then the bearings, matching
 * the order in which writeToParcel writes them.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.JsonAdapter;

import java.util.EnumSet;

@JsonAdapter(LivenessDetectionSessionSettingsJsonAdapter.class)
public class LivenessDetectionSessionSettings extends VerIDSessionSettings implements Parcelable {

    public static final EnumSet<Bearing> DEFAULT_BEARINGS = EnumSet.of(
            Bearing.STRAIGHT,
            Bearing.LEFT,
            Bearing.LEFT_UP,
            Bearing.RIGHT_UP,
            Bearing.RIGHT);

    /**
     * Starts as a copy of DEFAULT_BEARINGS, so changing this set in place leaves the default that
     * other instances start with.
     */
    public EnumSet<Bearing> bearings = EnumSet.copyOf(DEFAULT_BEARINGS);

    public LivenessDetectionSessionSettings() {
        // Only the no-argument constructor sets the count to two; the parcel constructor doesn't
        // call this.
        setNumberOfResultsToCollect(2);
    }

    public LivenessDetectionSessionSettings(Parcel parcel) {
        super(parcel);
        bearings = (EnumSet<Bearing>) parcel.readSerializable();
    }

    public EnumSet<Bearing> getBearings() {
        return bearings;
    }

    public void setBearings(EnumSet<Bearing> bearings) {
        this.bearings = bearings;
    }

    public static final Parcelable.Creator<LivenessDetectionSessionSettings> CREATOR
            = new Parcelable.Creator<LivenessDetectionSessionSettings>() {
        public LivenessDetectionSessionSettings createFromParcel(Parcel in) {
            return new LivenessDetectionSessionSettings(in);
        }

        public LivenessDetectionSessionSettings[] newArray(int size) {
            return new LivenessDetectionSessionSettings[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeSerializable(bearings);
    }
}
