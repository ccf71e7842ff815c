/*
 * Carries one schedule list entry: start and end dates and names, a time-worked string, three
 * integer pay type ids and a labor levels string, all as public mutable fields with matching
 * accessors. equals and hashCode both cover all nine fields, so items compare by value and can be
 * used as keys in hash-based collections. Changing a field after an item is stored in such a
 * collection changes its hash, so the item would no longer be found under its old slot.
 */
package com.lannevik.kiosk.model.schedule;

import java.util.Date;

public class ScheduleListItem {
    /**
     * Dates are mutable objects held by reference, and equality relies on Date.equals, which
     * compares the same millisecond instant.
     */
    public Date startDate;
    public Date endDate;
    public String startName;
    public String endName;
    public String timeWorked;
    public int payTypeId;
    public int endPayTypeId;
    public int previousEndingPayTypeId;
    public String laborLevels;

    public Date getEndDate() {
        return endDate;
    }

    public String getEndName() {
        return endName;
    }

    public int getEndPayTypeId() {
        return endPayTypeId;
    }

    public String getLaborLevels() {
        return laborLevels;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public int getPreviousEndingPayTypeId() {
        return previousEndingPayTypeId;
    }

    public Date getStartDate() {
        return startDate;
    }

    public String getStartName() {
        return startName;
    }

    public String getTimeWorked() {
        return timeWorked;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setEndPayTypeId(int endPayTypeId) {
        this.endPayTypeId = endPayTypeId;
    }

    public void setLaborLevels(String laborLevels) {
        this.laborLevels = laborLevels;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public void setPreviousEndingPayTypeId(int previousEndingPayTypeId) {
        this.previousEndingPayTypeId = previousEndingPayTypeId;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setTimeWorked(String timeWorked) {
        this.timeWorked = timeWorked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleListItem that = (ScheduleListItem) o;

        // The three int ids are checked first, so any difference there returns false without
        // comparing a Date or String.
        if (payTypeId != that.payTypeId) return false;
        if (endPayTypeId != that.endPayTypeId) return false;
        if (previousEndingPayTypeId != that.previousEndingPayTypeId) return false;
        // Each object field counts as equal only when both sides are null or equals holds. A null
        // on one side and a non-null on the other is unequal.
        if (startDate != null ? !startDate.equals(that.startDate) : that.startDate != null)
            return false;
        if (endDate != null ? !endDate.equals(that.endDate) : that.endDate != null) return false;
        if (startName != null ? !startName.equals(that.startName) : that.startName != null)
            return false;
        if (endName != null ? !endName.equals(that.endName) : that.endName != null) return false;
        if (timeWorked != null ? !timeWorked.equals(that.timeWorked) : that.timeWorked != null)
            return false;
        return laborLevels != null ? laborLevels.equals(that.laborLevels) : that.laborLevels == null;

    }

    @Override
    public int hashCode() {
        // Fields are folded in a fixed order, multiplying by 31 at each step. Null fields add 0,
        // and int overflow simply wraps.
        int result = startDate != null ? startDate.hashCode() : 0;
        result = 31 * result + (endDate != null ? endDate.hashCode() : 0);
        result = 31 * result + (startName != null ? startName.hashCode() : 0);
        result = 31 * result + (endName != null ? endName.hashCode() : 0);
        result = 31 * result + (timeWorked != null ? timeWorked.hashCode() : 0);
        result = 31 * result + (laborLevels != null ? laborLevels.hashCode() : 0);
        // The ids are added as raw values. For example, with all object fields null and ids 1, 2,
        // 3, the result is 31 * 0 + 1 = 1, then 31 * 1 + 2 = 33, then 31 * 33 + 3 = 1026.
        result = 31 * result + payTypeId;
        result = 31 * result + endPayTypeId;
        result = 31 * result + previousEndingPayTypeId;
        return result;
    }
}
