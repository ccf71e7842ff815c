/*
 * Holds one pay adjustment (its type, an amount kept as text and a date as a long) and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the type, amount and
 * date in that order, and the private Parcel constructor, reached through CREATOR, reads them back
 * in the same order, so the two must change together. equals and hashCode use the same three
 * fields and handle nulls, so equal instances always hash alike in hash-based collections.
 */
package com.lannevik.kiosk.model.payadjustment;

import android.os.Parcel;
import android.os.Parcelable;

/**  A pay adjustment entry
 */
public class PayAdjustment implements Parcelable {
    public PayAdjustmentType payAdjustmentType;
    public String amount;
    public long date;

    public PayAdjustment() {}

    private PayAdjustment(Parcel in) {
        // The nested type is read with PayAdjustmentType's own class loader so its CREATOR can be
        // found; if null was written, the type reads back as null.
        this.payAdjustmentType = in.readParcelable(PayAdjustmentType.class.getClassLoader());
        this.amount = in.readString();
        this.date = in.readLong();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PayAdjustment.class != o.getClass()) return false;

        PayAdjustment that = (PayAdjustment) o;

        if (date != that.date) return false;
        if (payAdjustmentType != null ? !payAdjustmentType.equals(that.payAdjustmentType) : that.payAdjustmentType != null)
            return false;
        return amount != null ? amount.equals(that.amount) : that.amount == null;

    }

    public String getAmount() {
        return amount;
    }

    public long getDate() {
        return date;
    }

    public PayAdjustmentType getPayAdjustmentType() {
        return payAdjustmentType;
    }

    @Override
    public int hashCode() {
        int result = payAdjustmentType != null ? payAdjustmentType.hashCode() : 0;
        result = 31 * result + (amount != null ? amount.hashCode() : 0);
        // Folds the 64-bit date into an int by XORing its high half onto its low half, the same
        // mix Long.hashCode uses.
        result = 31 * result + (int) (date ^ (date >>> 32));
        return result;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setPayAdjustmentType(PayAdjustmentType payAdjustmentType) {
        this.payAdjustmentType = payAdjustmentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.payAdjustmentType, flags);
        dest.writeString(this.amount);
        dest.writeLong(this.date);
    }

    public static final Creator<PayAdjustment> CREATOR = new Creator<PayAdjustment>() {
        @Override
        public PayAdjustment createFromParcel(Parcel source) {
            return new PayAdjustment(source);
        }

        @Override
        public PayAdjustment[] newArray(int size) {
            return new PayAdjustment[size];
        }
    };
}
