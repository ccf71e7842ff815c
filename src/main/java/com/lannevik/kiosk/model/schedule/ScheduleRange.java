/*
 * Holds a pay period length in days and a start and end Date, and can be passed between Android
 * components as a Parcelable. writeToParcel writes the int and then the two dates as Serializable.
 * The private Parcel constructor reads them back in that same order, so the two methods must
 * change together. Android uses CREATOR to rebuild instances from a Parcel.
 */
package com.lannevik.kiosk.model.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class ScheduleRange implements Parcelable {
    public int payPeriodDays;
    public Date startDate;
    public Date endDate;

    public ScheduleRange() {
    }

    private ScheduleRange(Parcel in) {
        payPeriodDays = in.readInt();
        // Parcel.readSerializable returns null when writeSerializable was given null, so null
        // dates survive the round trip.
        startDate = (Date) in.readSerializable();
        endDate = (Date) in.readSerializable();
    }

    public static final Creator<ScheduleRange> CREATOR = new Creator<ScheduleRange>() {
        @Override
        public ScheduleRange createFromParcel(Parcel in) {
            return new ScheduleRange(in);
        }

        @Override
        public ScheduleRange[] newArray(int size) {
            // This only allocates the array, and its elements stay null.
            return new ScheduleRange[size];
        }
    };

    public Date getEndDate() {
        return endDate;
    }

    public int getPayPeriodDays() {
        return payPeriodDays;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setPayPeriodDays(int payPeriodDays) {
        this.payPeriodDays = payPeriodDays;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleRange that = (ScheduleRange) o;

        if (payPeriodDays != that.payPeriodDays) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        return endDate != null ? endDate.equals(that.endDate) : that.endDate == null;

    }

    @Override
    public int hashCode() {
        // The hash is seeded with payPeriodDays. For example, 14 days with both dates null gives
        // 14 * 31 = 434, then 434 * 31 = 13454.
        int result = payPeriodDays;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(payPeriodDays);
        dest.writeSerializable(startDate);
        dest.writeSerializable(endDate);
    }
}
