/*
 * Parcelable record of one user's time-off balance for one pay type: employee identity, the pay
 * type, a rollover flag and several balance figures. Every numeric and flag field is boxed, so
 * null can stand for a value that was never supplied. The Parcel constructor, reached through
 * CREATOR, reads the fifteen fields in the same order writeToParcel writes them. equals and
 * hashCode both cover all fifteen, so a new field must be added in all four places to keep round
 * trips and hash-based collections consistent.
 */
package com.lannevik.kiosk.model.timeoff;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeOff
    implements Parcelable {

    public String empIdentifier;
    public String firstName;
    public String lastName;
    public String payType;
    public String payTypeCode;
    /**
     * A null isRollover stays distinct from false in equals, and also through the parcel, because
     * writeValue stores a null marker.
     */
    public Boolean isRollover;
    /**
     * The balances are Integer, so an absent value is null rather than 0; unboxing a null one into
     * an int throws NullPointerException.
     */
    public Integer accruedSeconds;
    public Integer adjustmentSeconds;
    public Integer availableBalanceSeconds;
    public Integer grantedSeconds;
    public Integer payTypeID;
    public Integer projectedBalanceSeconds;
    public Integer rolloverSecs;
    public Integer usedSeconds;
    public Integer userID;

    public TimeOff() { }

    /**
     * Reads back in parcel order, which starts with userID rather than following declaration
     * order. readValue returns null where a null was written, so boxed fields keep their absence,
     * and readString carries null strings the same way.
     */
    private TimeOff(Parcel in) {
        userID = (Integer) in.readValue(Integer.class.getClassLoader());
        empIdentifier = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        accruedSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        adjustmentSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        availableBalanceSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        grantedSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        isRollover = (Boolean) in.readValue(Boolean.class.getClassLoader());
        payType = in.readString();
        payTypeCode = in.readString();
        payTypeID = (Integer) in.readValue(Integer.class.getClassLoader());
        projectedBalanceSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        rolloverSecs = (Integer) in.readValue(Integer.class.getClassLoader());
        usedSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild TimeOff objects from a Parcel; it
     * delegates to the private constructor.
     */
    public static final Creator<TimeOff> CREATOR = new Creator<TimeOff>() {
        @Override
        public TimeOff createFromParcel(Parcel in) {
            return new TimeOff(in);
        }

        @Override
        public TimeOff[] newArray(int size) {
            return new TimeOff[size];
        }
    };

    public Integer getAccruedSeconds() {
        return accruedSeconds;
    }

    public Integer getAdjustmentSeconds() {
        return adjustmentSeconds;
    }

    public Integer getAvailableBalanceSeconds() {
        return availableBalanceSeconds;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGrantedSeconds() {
        return grantedSeconds;
    }

    public Boolean getIsRollover() {
        return isRollover;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeCode() {
        return payTypeCode;
    }

    public Integer getPayTypeID() {
        return payTypeID;
    }

    public Integer getProjectedBalanceSeconds() {
        return projectedBalanceSeconds;
    }

    public Integer getRolloverSecs() {
        return rolloverSecs;
    }

    public Integer getUsedSeconds() {
        return usedSeconds;
    }

    public Integer getUserID() {
        return userID;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // TimeOff, which keeps the check symmetric.
        if (o == null || TimeOff.class != o.getClass()) return false;

        TimeOff timeOff = (TimeOff) o;

        // Each field check treats two nulls as equal and a null against a non-null as unequal. It
        // uses Integer.equals, so two separately boxed values such as 3600 and 3600 match even
        // outside the Integer cache, where == would fail.
        if (userID != null ? !userID.equals(timeOff.userID) : timeOff.userID != null) return false;
        if (empIdentifier != null ? !empIdentifier.equals(timeOff.empIdentifier) : timeOff.empIdentifier != null)
            return false;
        if (firstName != null ? !firstName.equals(timeOff.firstName) : timeOff.firstName != null)
            return false;
        if (lastName != null ? !lastName.equals(timeOff.lastName) : timeOff.lastName != null)
            return false;
        if (accruedSeconds != null ? !accruedSeconds.equals(timeOff.accruedSeconds) : timeOff.accruedSeconds != null)
            return false;
        if (adjustmentSeconds != null ? !adjustmentSeconds.equals(timeOff.adjustmentSeconds) : timeOff.adjustmentSeconds != null)
            return false;
        if (availableBalanceSeconds != null ? !availableBalanceSeconds.equals(timeOff.availableBalanceSeconds) : timeOff.availableBalanceSeconds != null)
            return false;
        if (grantedSeconds != null ? !grantedSeconds.equals(timeOff.grantedSeconds) : timeOff.grantedSeconds != null)
            return false;
        if (isRollover != null ? !isRollover.equals(timeOff.isRollover) : timeOff.isRollover != null)
            return false;
        if (payType != null ? !payType.equals(timeOff.payType) : timeOff.payType != null)
            return false;
        if (payTypeCode != null ? !payTypeCode.equals(timeOff.payTypeCode) : timeOff.payTypeCode != null)
            return false;
        if (payTypeID != null ? !payTypeID.equals(timeOff.payTypeID) : timeOff.payTypeID != null)
            return false;
        if (projectedBalanceSeconds != null ? !projectedBalanceSeconds.equals(timeOff.projectedBalanceSeconds) : timeOff.projectedBalanceSeconds != null)
            return false;
        if (rolloverSecs != null ? !rolloverSecs.equals(timeOff.rolloverSecs) : timeOff.rolloverSecs != null)
            return false;
        // The last field's comparison is returned directly; reaching this point means the other
        // fourteen fields matched.
        return usedSeconds != null ? usedSeconds.equals(timeOff.usedSeconds) : timeOff.usedSeconds == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fifteen fields as equals using the 31-multiplier pattern, with a null
        // adding 0. Example: userID 2 gives 2, then a null empIdentifier gives 31 × 2 + 0 = 62.
        // Int overflow wraps silently and only changes the resulting hash value.
        int result = userID != null ? userID.hashCode() : 0;
        result = 31 * result + (empIdentifier != null ? empIdentifier.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (accruedSeconds != null ? accruedSeconds.hashCode() : 0);
        result = 31 * result + (adjustmentSeconds != null ? adjustmentSeconds.hashCode() : 0);
        result = 31 * result + (availableBalanceSeconds != null ? availableBalanceSeconds.hashCode() : 0);
        result = 31 * result + (grantedSeconds != null ? grantedSeconds.hashCode() : 0);
        result = 31 * result + (isRollover != null ? isRollover.hashCode() : 0);
        result = 31 * result + (payType != null ? payType.hashCode() : 0);
        result = 31 * result + (payTypeCode != null ? payTypeCode.hashCode() : 0);
        result = 31 * result + (payTypeID != null ? payTypeID.hashCode() : 0);
        result = 31 * result + (projectedBalanceSeconds != null ? projectedBalanceSeconds.hashCode() : 0);
        result = 31 * result + (rolloverSecs != null ? rolloverSecs.hashCode() : 0);
        result = 31 * result + (usedSeconds != null ? usedSeconds.hashCode() : 0);
        // Equal objects get equal hashes because both methods read the identical field set.
        return result;
    }

    public void setAccruedSeconds(Integer accruedSeconds) {
        this.accruedSeconds = accruedSeconds;
    }

    public void setAdjustmentSeconds(Integer adjustmentSeconds) {
        this.adjustmentSeconds = adjustmentSeconds;
    }

    public void setAvailableBalanceSeconds(Integer availableBalanceSeconds) {
        this.availableBalanceSeconds = availableBalanceSeconds;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGrantedSeconds(Integer grantedSeconds) {
        this.grantedSeconds = grantedSeconds;
    }

    /**
     * The parameter name differs from the field, so the plain assignment sets the field without
     * this.
     */
    public void setIsRollover(Boolean rollover) {
        isRollover = rollover;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeCode(String payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    public void setPayTypeID(Integer payTypeID) {
        this.payTypeID = payTypeID;
    }

    public void setProjectedBalanceSeconds(Integer projectedBalanceSeconds) {
        this.projectedBalanceSeconds = projectedBalanceSeconds;
    }

    public void setRolloverSecs(Integer rolloverSecs) {
        this.rolloverSecs = rolloverSecs;
    }

    public void setUsedSeconds(Integer usedSeconds) {
        this.usedSeconds = usedSeconds;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order starts with userID and must match the Parcel constructor. writeValue tags
        // each boxed value with its type and writes a null marker for null.
        dest.writeValue(userID);
        dest.writeString(empIdentifier);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeValue(accruedSeconds);
        dest.writeValue(adjustmentSeconds);
        dest.writeValue(availableBalanceSeconds);
        dest.writeValue(grantedSeconds);
        // The Boolean also goes through writeValue, so its null survives; a single-byte encoding
        // like the one TimeOffType uses would collapse null into false.
        dest.writeValue(isRollover);
        dest.writeString(payType);
        dest.writeString(payTypeCode);
        dest.writeValue(payTypeID);
        dest.writeValue(projectedBalanceSeconds);
        dest.writeValue(rolloverSecs);
        dest.writeValue(usedSeconds);
    }
}
