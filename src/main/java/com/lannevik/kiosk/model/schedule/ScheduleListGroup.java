/*
 * Holds two strings, a date and a total time, with getters, setters and value equality. equals and
 * hashCode both use exactly these two fields, so two groups with the same strings compare equal
 * and hash alike, and a null field matches only a null field.
 */
package com.lannevik.kiosk.model.schedule;

public class ScheduleListGroup {
    public String date;
    public String totalTime;

    public String getDate() {
        return date;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ScheduleListGroup group = (ScheduleListGroup) o;

        if (date != null ? !date.equals(group.date) : group.date != null)
            return false;
        return totalTime != null ? totalTime.equals(group.totalTime) : group.totalTime == null;

    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so a group with both fields null hashes to 31 * 0 + 0 = 0.
        int result = date != null ? date.hashCode() : 0;
        result = 31 * result + (totalTime != null ? totalTime.hashCode() : 0);
        return result;
    }
}
