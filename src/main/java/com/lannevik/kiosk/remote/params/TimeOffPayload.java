/*
 * Describes one time off request entry with plain fields and getters and setters. equals and
 * hashCode compare all nine fields by value, so two entries built separately with the same data
 * count as equal. This lets lists of entries, such as the payload in TimeOffSubmitParams, be
 * compared element by element.
 */
package com.lannevik.kiosk.remote.params;

public class TimeOffPayload {
    public String startTime;
    public String dateTimeSubmitted;
    public double hoursPerDay;
    public String empIdentifier;
    public String endDateTimeRange;
    /**
     * Boxed types let payTypeID and includeWeekends stay null until set, and that null takes part
     * in equals and hashCode.
     */
    public Integer payTypeID;
    public Boolean includeWeekends;
    public String startDateTimeRange;
    public String empNotes;

    public String getDateTimeSubmitted() {
        return dateTimeSubmitted;
    }

    public String getEmpIdentifier() {
        return empIdentifier;
    }

    public String getEmpNotes() {
        return empNotes;
    }

    public String getEndDateTimeRange() {
        return endDateTimeRange;
    }

    public double getHoursPerDay() {
        return hoursPerDay;
    }

    public Boolean getIncludeWeekends() {
        return includeWeekends;
    }

    public Integer getPayTypeID() {
        return payTypeID;
    }

    public String getStartDateTimeRange() {
        return startDateTimeRange;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setDateTimeSubmitted(String dateTimeSubmitted) {
        this.dateTimeSubmitted = dateTimeSubmitted;
    }

    public void setEmpIdentifier(String empIdentifier) {
        this.empIdentifier = empIdentifier;
    }

    public void setEmpNotes(String empNotes) {
        this.empNotes = empNotes;
    }

    public void setEndDateTimeRange(String endDateTimeRange) {
        this.endDateTimeRange = endDateTimeRange;
    }

    public void setHoursPerDay(double hoursPerDay) {
        this.hoursPerDay = hoursPerDay;
    }

    public void setIncludeWeekends(Boolean includeWeekends) {
        this.includeWeekends = includeWeekends;
    }

    public void setPayTypeID(Integer payTypeID) {
        this.payTypeID = payTypeID;
    }

    public void setStartDateTimeRange(String startDateTimeRange) {
        this.startDateTimeRange = startDateTimeRange;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes rather than using instanceof, so an instance of a subclass is
        // never equal to a plain TimeOffPayload.
        if (o == null || TimeOffPayload.class != o.getClass()) return false;

        TimeOffPayload that = (TimeOffPayload) o;

        // Double.compare treats two NaN values as equal and 0.0 as different from -0.0. This
        // matches the bit-based hash below, so equal objects always hash alike.
        if (Double.compare(that.hoursPerDay, hoursPerDay) != 0) return false;
        // Each field check below counts two nulls as equal and a null against a non-null value as
        // different, returning false at the first field that differs.
        if (startTime != null ? !startTime.equals(that.startTime) : that.startTime != null)
            return false;
        if (dateTimeSubmitted != null ? !dateTimeSubmitted.equals(that.dateTimeSubmitted) : that.dateTimeSubmitted != null)
            return false;
        if (empIdentifier != null ? !empIdentifier.equals(that.empIdentifier) : that.empIdentifier != null)
            return false;
        if (endDateTimeRange != null ? !endDateTimeRange.equals(that.endDateTimeRange) : that.endDateTimeRange != null)
            return false;
        if (payTypeID != null ? !payTypeID.equals(that.payTypeID) : that.payTypeID != null)
            return false;
        if (includeWeekends != null ? !includeWeekends.equals(that.includeWeekends) : that.includeWeekends != null)
            return false;
        if (startDateTimeRange != null ? !startDateTimeRange.equals(that.startDateTimeRange) : that.startDateTimeRange != null)
            return false;
        return empNotes != null ? empNotes.equals(that.empNotes) : that.empNotes == null;

    }

    /**
     * Folds the nine fields in with multiplier 31, using 0 for null. The field order differs from
     * equals, but every field is covered.
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        result = startTime != null ? startTime.hashCode() : 0;
        result = 31 * result + (dateTimeSubmitted != null ? dateTimeSubmitted.hashCode() : 0);
        // The 64-bit pattern is folded into 32 bits by XOR of its high and low halves. For 8.0 the
        // bits are 0x4020000000000000, so the fold gives 0x40200000, which is 1075838976.
        temp = Double.doubleToLongBits(hoursPerDay);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (empIdentifier != null ? empIdentifier.hashCode() : 0);
        result = 31 * result + (endDateTimeRange != null ? endDateTimeRange.hashCode() : 0);
        result = 31 * result + (payTypeID != null ? payTypeID.hashCode() : 0);
        result = 31 * result + (includeWeekends != null ? includeWeekends.hashCode() : 0);
        result = 31 * result + (startDateTimeRange != null ? startDateTimeRange.hashCode() : 0);
        result = 31 * result + (empNotes != null ? empNotes.hashCode() : 0);
        return result;
    }
}
