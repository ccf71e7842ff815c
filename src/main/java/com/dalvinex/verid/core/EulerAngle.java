/*
 * Holds a yaw, pitch and roll triple as public mutable floats, with getters and setters that each
 * touch only the matching field. An instance can be built zeroed, from explicit values, by copying
 * another instance, or from a Parcel written by writeToParcel. The parcel form stores the three
 * floats in yaw, pitch, roll order, and the Parcel constructor reads them back in that same order.
 * getScreenAngle turns the yaw and pitch pair into a direction in radians.
 */
package com.dalvinex.verid.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Euler angles class
 */
public class EulerAngle implements Parcelable {

    /**
     * The yaw angle
     */
    public float yaw;
    /**
     * The pitch angle
     */
    public float pitch;
    /**
     * The roll angle
     */
    public float roll;

    /**
     * Create a set of Euler angles by setting all angles to zero
     */
    public EulerAngle() {
        yaw = 0.0f;
        pitch = 0.0f;
        roll = 0.0f;
    }

    /**
     * Create a set of Euler angles
     * @param yaw Yaw angle
     * @param pitch Pitch angle
     * @param roll Roll angle
     */
    public EulerAngle(float yaw, float pitch, float roll) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
    }

    /**
     * Create a set of Euler angles from a parcel
     * @param in Parcel
     */
    public EulerAngle(Parcel in) {
        // Reads must follow the yaw, pitch, roll order used by writeToParcel, because a Parcel
        // carries no field names; swapping two reads would silently exchange the angles.
        yaw = in.readFloat();
        pitch = in.readFloat();
        roll = in.readFloat();
    }

    /**
     * Create a set of Euler angles from another set of angles
     * @param other Euler angles to copy
     */
    public EulerAngle(EulerAngle other) {
        // The fields are primitives, so the new instance shares no state with other, and later
        // setter calls on either one leave the other unchanged.
        yaw = other.getYaw();
        pitch = other.getPitch();
        roll = other.getRoll();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get the pitch angle
     * @return Pitch angle
     */
    public float getPitch() {
        return pitch;
    }

    /**
     * Get the roll angle
     * @return Roll angle
     */
    public float getRoll() {
        return roll;
    }

    /**
     * Get the angle on the screen to represent a yaw / pitch vector
     * @return Angle in radians
     */
    public double getScreenAngle() {
        // Yaw is negated before atan2: yaw -10 with pitch 0 gives atan2(0, 10) = 0, yaw 0 with
        // pitch 10 gives pi/2, yaw 10 with pitch 0 gives pi, and both zero gives 0.
        return Math.atan2(pitch, 0.0f - yaw);
    }

    /**
     * Get the yaw angle
     * @return Yaw angle
     */
    public float getYaw() {
        return yaw;
    }

    /**
     * Set the pitch angle
     * @param pitch Pitch angle
     */
    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    /**
     * Set the roll angle
     * @param roll Roll angle
     */
    public void setRoll(float roll) {
        this.roll = roll;
    }

    /**
     * Set the yaw angle
     * @param yaw Yaw angle
     */
    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(yaw);
        dest.writeFloat(pitch);
        dest.writeFloat(roll);
    }

    /**
     * Parcelable factory that rebuilds an instance through the Parcel constructor, so it depends
     * on the read order kept there.
     */
    public static final Creator<EulerAngle> CREATOR = new Creator<EulerAngle>() {
        @Override
        public EulerAngle createFromParcel(Parcel in) {
            return new EulerAngle(in);
        }

        @Override
        public EulerAngle[] newArray(int size) {
            return new EulerAngle[size];
        }
    };
}
