/*
 * Carries a pay period as a start date, an end date and a day count, and lets Android pass it
 * between components as a Parcelable. writeToParcel and the private Parcel constructor must move
 * the same three values in the same order. equals and hashCode use those same three fields, so
 * equal cards hash alike.
 */
package com.lannevik.kiosk.model.timecard;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * Provides the pay period of an employees timecard.
 *
 */
public class TimeCard implements Parcelable {

	public Date startDate;
	public Date endDate;
	public int payPeriodDays;

	public TimeCard() {
	}

	/**
	 * Reads back in the exact order writeToParcel wrote: the int first, then the start date, then
	 * the end date; reordering either side would shift values into the wrong fields.
	 */
	private TimeCard(Parcel parcel) {
		this.payPeriodDays = parcel.readInt();
		this.startDate = (Date) parcel.readSerializable();
		this.endDate = (Date) parcel.readSerializable();
	}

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
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeInt(this.payPeriodDays);
		parcel.writeSerializable(this.startDate);
		parcel.writeSerializable(this.endDate);

	}

	public static final Creator<TimeCard> CREATOR = new Creator<TimeCard>() {
		public TimeCard createFromParcel(Parcel in) {
			return new TimeCard(in);
		}

		public TimeCard[] newArray(int size) {
			return new TimeCard[size];
		}
	};

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || TimeCard.class != o.getClass()) return false;

		TimeCard timeCard = (TimeCard) o;

		if (payPeriodDays != timeCard.payPeriodDays) return false;
		if (startDate != null ? !startDate.equals(timeCard.startDate) : timeCard.startDate != null)
			return false;
		return !(endDate != null ? !endDate.equals(timeCard.endDate) : timeCard.endDate != null);

	}

	@Override
	public int hashCode() {
		int result = payPeriodDays;
		// Worked example: with payPeriodDays 14 and both dates null, the result is 31 * (31 * 14 +
		// 0) + 0 = 13454.
		result = 31 * result + (startDate != null ? startDate.hashCode() : 0);
		result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
		return result;
	}
}
