/*
 * Holds two date ranges for a pay period, a custom start/end pair and an actual pay-period
 * start/end pair, and lets them pass between Android components as a Parcelable. The Parcel
 * constructor, reached only through CREATOR, reads the four dates in exactly the order
 * writeToParcel writes them, so the two lists must change together.
 */
package com.lannevik.kiosk.model.timecard.payperiod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class CustomPeriod implements Parcelable {

    /**
     * Each Date comes back through Java serialization. A null written by writeSerializable reads
     * back as null, so unset dates survive the round trip.
     */
    private CustomPeriod(Parcel in) {
        customStartDate = (Date) in.readSerializable();
        customEndDate = (Date) in.readSerializable();
        actualPayPeriodStartDate = (Date) in.readSerializable();
        actualPayPeriodEndDate = (Date) in.readSerializable();
    }

    public static final Creator<CustomPeriod> CREATOR = new Creator<CustomPeriod>() {
        @Override
        public CustomPeriod createFromParcel(Parcel in) {
            return new CustomPeriod(in);
        }

        @Override
        public CustomPeriod[] newArray(int size) {
            return new CustomPeriod[size];
        }
    };

    public Date customStartDate;
    public Date customEndDate;
    public Date actualPayPeriodStartDate;
    public Date actualPayPeriodEndDate;

    public CustomPeriod() { }

    public Date getActualPayPeriodEndDate() {
        return actualPayPeriodEndDate;
    }

    public Date getActualPayPeriodStartDate() {
        return actualPayPeriodStartDate;
    }

    public Date getCustomEndDate() {
        return customEndDate;
    }

    public Date getCustomStartDate() {
        return customStartDate;
    }

    /**
     * Clears only the custom pair; the actual pay-period dates stay as they were.
     */
    public void removeCustomDates() {
        customEndDate = customStartDate = null;
    }

    public void setActualPayPeriodEndDate(Date actualPayPeriodEndDate) {
        this.actualPayPeriodEndDate = actualPayPeriodEndDate;
    }

    public void setActualPayPeriodStartDate(Date actualPayPeriodStartDate) {
        this.actualPayPeriodStartDate = actualPayPeriodStartDate;
    }

    public void setCustomEndDate(Date customEndDate) {
        this.customEndDate = customEndDate;
    }

    public void setCustomStartDate(Date customStartDate) {
        this.customStartDate = customStartDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: customStart, customEnd, actualStart, actualEnd, matching
        // the constructor above.
        dest.writeSerializable(customStartDate);
        dest.writeSerializable(customEndDate);
        dest.writeSerializable(actualPayPeriodStartDate);
        dest.writeSerializable(actualPayPeriodEndDate);
    }

}
