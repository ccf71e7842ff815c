/*
 * Parcelable, copyable record of one time-off entry. Its dates, start time, hours per day and
 * balances are all kept as strings, alongside a weekend flag, notes and an int pay type ID. The
 * no-arg constructor leaves payTypeId at -1 and every other field null or false. The Parcel
 * constructor reads fields in the order writeToParcel writes them. The copy constructor, equals
 * and hashCode each cover all ten fields, so a new field belongs in all five places.
 */
package com.lannevik.kiosk.model.timeoff;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeOffType implements Parcelable {

    public String payType;
    public String startDate;
    public String endDate;
    public String startTime;
    public String hoursPerDay;
    public String availableBalance;
    public boolean includeWeekends;
    public String notes;
    public String endingBalance;
    /**
     * Initialized to -1 rather than the int default 0; the Parcel and copy constructors overwrite
     * it with the source's value.
     */
    public int payTypeId = -1;

    public TimeOffType() {

    }

    /**
     * The boolean comes back from a single byte: any nonzero value reads as true, matching the 1
     * or 0 that writeToParcel stores.
     */
    private TimeOffType(Parcel in) {
        payType = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        startTime = in.readString();
        hoursPerDay = in.readString();
        availableBalance = in.readString();
        includeWeekends = in.readByte() != 0;
        notes = in.readString();
        endingBalance = in.readString();
        payTypeId = in.readInt();
    }

    /**
     * Copies through the getters. Every field is a String, boolean or int, so later changes to
     * either object don't reach the other. A null argument throws NullPointerException on the
     * first getter call.
     */
    public TimeOffType(TimeOffType copy) {
        this.payType = copy.getPayType();
        this.startDate = copy.getStartDate();
        this.endDate = copy.getEndDate();
        this.startTime = copy.getStartTime();
        this.hoursPerDay = copy.getHoursPerDay();
        this.availableBalance = copy.getAvailableBalance();
        this.includeWeekends = copy.isIncludeWeekends();
        this.notes = copy.getNotes();
        this.endingBalance = copy.getEndingBalance();
        this.payTypeId = copy.getPayTypeId();
    }

    public static final Creator<TimeOffType> CREATOR = new Creator<TimeOffType>() {
        @Override
        public TimeOffType createFromParcel(Parcel in) {
            return new TimeOffType(in);
        }

        @Override
        public TimeOffType[] newArray(int size) {
            return new TimeOffType[size];
        }
    };

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndingBalance() {
        return endingBalance;
    }

    public String getHoursPerDay() {
        return hoursPerDay;
    }

    public String getNotes() {
        return notes;
    }

    public String getPayType() {
        return payType;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isIncludeWeekends() {
        return includeWeekends;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndingBalance(String endingBalance) {
        this.endingBalance = endingBalance;
    }

    public void setHoursPerDay(String hoursPerDay) {
        this.hoursPerDay = hoursPerDay;
    }

    public void setIncludeWeekends(boolean includeWeekends) {
        this.includeWeekends = includeWeekends;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison keeps subclass instances unequal to a TimeOffType.
        if (o == null || TimeOffType.class != o.getClass()) return false;

        TimeOffType that = (TimeOffType) o;

        // The two primitives are compared with != since they cannot be null; the string checks
        // that follow treat two nulls as equal.
        if (includeWeekends != that.includeWeekends) return false;
        if (payTypeId != that.payTypeId) return false;
        if (payType != null ? !payType.equals(that.payType) : that.payType != null) return false;
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (hoursPerDay != null ? !hoursPerDay.equals(that.hoursPerDay) : that.hoursPerDay != null)
            return false;
        if (availableBalance != null ? !availableBalance.equals(that.availableBalance) : that.availableBalance != null)
            return false;
        if (notes != null ? !notes.equals(that.notes) : that.notes != null) return false;
        return endingBalance != null ? endingBalance.equals(that.endingBalance) : that.endingBalance == null;

    }

    @Override
    public int hashCode() {
        // Combines the ten fields in declaration order using the 31-multiplier pattern, with a
        // null string adding 0 and the weekend flag adding 1 or 0. Example: all strings null,
        // includeWeekends false and payTypeId -1 keep result at 0 until the last step, which gives
        // 31 × 0 + (-1) = -1.
        int result = payType != null ? payType.hashCode() : 0;
        result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (hoursPerDay != null ? hoursPerDay.hashCode() : 0);
        result = 31 * result + (availableBalance != null ? availableBalance.hashCode() : 0);
        result = 31 * result + (includeWeekends ? 1 : 0);
        result = 31 * result + (notes != null ? notes.hashCode() : 0);
        result = 31 * result + (endingBalance != null ? endingBalance.hashCode() : 0);
        // The int is added as-is, so payTypeId needs no null handling.
        result = 31 * result + payTypeId;
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is payType through endingBalance as strings, with the weekend flag as one
        // byte in between, then payTypeId last. writeString stores null, so unset strings read
        // back as null.
        dest.writeString(payType);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(startTime);
        dest.writeString(hoursPerDay);
        dest.writeString(availableBalance);
        dest.writeByte((byte) (includeWeekends ? 1 : 0));
        dest.writeString(notes);
        dest.writeString(endingBalance);
        dest.writeInt(payTypeId);
    }
}
