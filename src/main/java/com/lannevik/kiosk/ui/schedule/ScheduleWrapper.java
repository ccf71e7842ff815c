/*
 * Carries the two lists ScheduleAdapter is built from: the groups and a list of item lists
 * alongside them. ScheduleFragment receives one from generateScheduleAdapter and passes both lists
 * straight to the adapter. equals and hashCode compare both lists by value, treating a null field
 * as equal only to null.
 */
package com.lannevik.kiosk.ui.schedule;

import com.lannevik.kiosk.model.schedule.ScheduleListGroup;
import com.lannevik.kiosk.model.schedule.ScheduleListItem;

import java.util.List;

public class ScheduleWrapper {

    public List<ScheduleListGroup> scheduleListGroupList;
    /**
     * The outer list holds one item list per group, in step with scheduleListGroupList; the
     * adapter receives it unchanged.
     */
    public List<List<ScheduleListItem>> scheduleListItemLists;

    public ScheduleWrapper(
            List<ScheduleListGroup> scheduleListGroupList,
            List<List<ScheduleListItem>> scheduleListItemLists) {
        this.scheduleListGroupList = scheduleListGroupList;
        this.scheduleListItemLists = scheduleListItemLists;
    }

    public List<ScheduleListGroup> getScheduleListGroupList() {
        return scheduleListGroupList;
    }

    public List<List<ScheduleListItem>> getScheduleListItemLists() {
        return scheduleListItemLists;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj == null || getClass() != obj.getClass()) return false;

        ScheduleWrapper that = (ScheduleWrapper) obj;

        // Null-safe comparison: two null group lists match, while null against non-null does not.
        if (scheduleListGroupList != null ? !scheduleListGroupList.equals(
                that.scheduleListGroupList) : that.scheduleListGroupList != null) return false;
        return scheduleListItemLists != null ? scheduleListItemLists.equals(
                that.scheduleListItemLists) : that.scheduleListItemLists == null;

    }

    @Override
    public int hashCode() {
        // A null field contributes 0, so with both null the hash is 0; otherwise it is the group
        // hash times 31 plus the item hash.
        int result = scheduleListGroupList != null ? scheduleListGroupList.hashCode() : 0;
        result = 31 * result + (scheduleListItemLists != null ? scheduleListItemLists.hashCode() : 0);
        return result;
    }
}
