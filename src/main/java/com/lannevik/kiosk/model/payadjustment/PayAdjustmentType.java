/*
 * Describes a kind of pay adjustment: a name and code, two numeric ids, an optional start and end
 * time, and flags for deduction, deletion and formula use. As a Parcelable it can travel inside a
 * PayAdjustment or on its own. writeToParcel and the private Parcel constructor must list the
 * fields in the same order and with the same encodings, because the parcel carries no field names.
 * equals and hashCode cover all nine fields, so two instances match only when every field matches,
 * both ids included.
 */
package com.lannevik.kiosk.model.payadjustment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PayAdjustmentType implements Parcelable {
    public String name;
    public String code;
    public int iD;
    public Date startDateTime;
    public Date endDateTime;
    public boolean isDeduction;
    public boolean isDeleted;
    public boolean useFormula;
    /**
     * Stored and compared separately from iD; both take part in equals and hashCode.
     */
    public int payAdjustID;

    private PayAdjustmentType(Parcel in) {
        this.name = in.readString();
        this.code = in.readString();
        this.iD = in.readInt();
        // Dates go through Java serialization; a null start or end time was written as a null
        // serializable, so it reads back as null and the cast still succeeds.
        this.startDateTime = (Date) in.readSerializable();
        this.endDateTime = (Date) in.readSerializable();
        // Each boolean arrives as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        this.isDeduction = in.readByte() != 0;
        this.isDeleted = in.readByte() != 0;
        this.useFormula = in.readByte() != 0;
        this.payAdjustID = in.readInt();
    }

    public PayAdjustmentType() {}

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PayAdjustmentType.class != o.getClass()) return false;

        PayAdjustmentType that = (PayAdjustmentType) o;

        // Primitive fields are compared directly; the reference fields below count two nulls as
        // equal and a null against a non-null as unequal.
        if (iD != that.iD) return false;
        if (isDeduction != that.isDeduction) return false;
        if (isDeleted != that.isDeleted) return false;
        if (useFormula != that.useFormula) return false;
        if (payAdjustID != that.payAdjustID) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        if (code != null ? !code.equals(that.code) : that.code != null) return false;
        if (startDateTime != null ? !startDateTime.equals(that.startDateTime) : that.startDateTime != null)
            return false;
        return endDateTime != null ? endDateTime.equals(that.endDateTime) : that.endDateTime == null;

    }

    public String getCode() {
        return code;
    }

    public Date getEndDateTime() {
        return endDateTime;
    }

    public String getName() {
        return name;
    }

    public int getPayAdjustID() {
        return payAdjustID;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public int getiD() {
        return iD;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // references and false flags adding 0; for example, name null and code null leave 0, then
        // iD 5 gives 31 * 0 + 5 = 5.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + iD;
        result = 31 * result + (startDateTime != null ? startDateTime.hashCode() : 0);
        result = 31 * result + (endDateTime != null ? endDateTime.hashCode() : 0);
        result = 31 * result + (isDeduction ? 1 : 0);
        result = 31 * result + (isDeleted ? 1 : 0);
        result = 31 * result + (useFormula ? 1 : 0);
        result = 31 * result + payAdjustID;
        return result;
    }

    public boolean isDeduction() {
        return isDeduction;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isUseFormula() {
        return useFormula;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDeduction(boolean deduction) {
        isDeduction = deduction;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setEndDateTime(Date endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayAdjustID(int payAdjustID) {
        this.payAdjustID = payAdjustID;
    }

    public void setStartDateTime(Date startDateTime) {
        this.startDateTime = startDateTime;
    }

    public void setUseFormula(boolean useFormula) {
        this.useFormula = useFormula;
    }

    public void setiD(int iD) {
        this.iD = iD;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeInt(this.iD);
        dest.writeSerializable(this.startDateTime);
        dest.writeSerializable(this.endDateTime);
        // Booleans go out as single bytes; the order deduction, deleted, formula must match the
        // reads in the Parcel constructor.
        dest.writeByte(this.isDeduction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.useFormula ? (byte) 1 : (byte) 0);
        dest.writeInt(this.payAdjustID);
    }

    public static final Creator<PayAdjustmentType> CREATOR = new Creator<PayAdjustmentType>() {
        @Override
        public PayAdjustmentType createFromParcel(Parcel source) {
            return new PayAdjustmentType(source);
        }

        @Override
        public PayAdjustmentType[] newArray(int size) {
            return new PayAdjustmentType[size];
        }
    };
}
