/*
 * Turns a list of schedules into per-day groups of display rows for a schedule list. For each day
 * counted from the start date, every schedule starting that day becomes rows. A schedule with no
 * details gives one row for the whole shift. Otherwise it gives a chain of rows covering the shift
 * start, each detail, the gaps between details and the stretch up to the shift end. The helpers
 * build single rows, map pay type ids to punch names and test whether two dates fall on one
 * calendar day.
 */
package com.lannevik.kiosk.util;

import android.content.Context;

import com.lannevik.kiosk.model.schedule.Schedule;
import com.lannevik.kiosk.model.schedule.ScheduleDetail;
import com.lannevik.kiosk.model.schedule.ScheduleListGroup;
import com.lannevik.kiosk.model.schedule.ScheduleListItem;
import com.lannevik.kiosk.ui.schedule.ScheduleWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ScheduleWrapperUtil {
    /**
     * Pay type ids for built-in punch kinds are negative; getPunchNameFromPayTypeId names only
     * work, meal and break, and shows transfer, unknown and any other id as Transfer.
     */
    public static final int WORK_PAY_ID = -1;
    public static final int MEAL_PAY_ID = -2;
    public static final int BREAK_PAY_ID = -3;
    public static final int TRANSFER_PAY_ID = -4;
    /**
     * Zero marks a side of a row with no known pay type, as for the first row of a shift or a row
     * closing past the shift end.
     */
    public static final int UNKNOWN_PAY_ID = 0;

    /**
     * Walks days 0 to daysBackOrForward - 1 from startTime and scans every schedule for each day,
     * so the cost is days times schedules. A day gets a group only when at least one row was
     * built, which keeps the two returned lists index-aligned: group k labels item list k. Rows
     * from several schedules on one day follow scheduleList order and are not sorted by time. Zero
     * or negative daysBackOrForward yields empty lists.
     */
    public static ScheduleWrapper generateScheduleAdapter(List<Schedule> scheduleList, int daysBackOrForward, Date startTime, BoxStoreUtil boxStoreUtil, Context ctx, String todaysDate) {
        List<List<ScheduleListItem>> workLogItemList = new ArrayList<>();
        List<ScheduleListGroup> workLogGroupList = new ArrayList<>(daysBackOrForward);
        //Make list for each individual day
        for (int i = 0; i < daysBackOrForward; i++) {
            Date tmpDate = TimeUtil.addDaysToTime(startTime, i);
            List<ScheduleListItem> tmpItemList;
            ScheduleListGroup tmpListGroup = new ScheduleListGroup();
            tmpListGroup.setDate(TimeUtil.getDayOfWeekFormat(tmpDate, todaysDate));
            tmpItemList = new ArrayList<>();
            //Check all work logs to see if they're on single day
            for (int j = 0; j < scheduleList.size(); j++) {
                Schedule tmpSchedule = scheduleList.get(j);
                //If start time of current schedule and day we're checking are the same, we build a work item.
                if (onSameDay(tmpSchedule.getStartDateTime(), tmpDate)) {
                    List<ScheduleDetail> tmpDetailsList = tmpSchedule.getDetail();
                    // A schedule with no details becomes one row from its start to its end, named
                    // with the clock-in and clock-out forms of its pay type; this row gets no pay
                    // type ids set.
                    if (tmpDetailsList == null || tmpDetailsList.isEmpty()) {
                        ScheduleListItem tmpListItem = new ScheduleListItem();
                        tmpListItem.setStartName(getPunchNameFromPayTypeId(tmpSchedule.getPayTypeID(), true));
                        tmpListItem.setStartDate(TimeUtil.getDateInGMT(tmpSchedule.getStartDateTime()));
                        tmpListItem.setLaborLevels(PunchTypeUtil.getChildLaborLevelsForSchedule(tmpSchedule, boxStoreUtil, ctx));
                        tmpListItem.setEndDate(TimeUtil.getDateInGMT(tmpSchedule.getEndDateTime()));
                        tmpListItem.setEndName(getPunchNameFromPayTypeId(tmpSchedule.getPayTypeID(), false));
                        tmpListItem.setTimeWorked(TimeUtil.getHourMinFromMillis(tmpSchedule.getEndDateTime().getTime() - tmpSchedule.getStartDateTime().getTime()));
                        tmpItemList.add(tmpListItem);
                    } else {
                        // The gap checks below compare each detail with the one before it in list
                        // order, so they need this sort by start. It sorts the list that getDetail
                        // returns.
                        Collections.sort(tmpDetailsList, (first, second) ->
                                first.getStartDateTime().compareTo(second.getStartDateTime()));
                        ScheduleListItem tmpListItem = new ScheduleListItem();
                        tmpListItem.setStartName(getPunchNameFromPayTypeId(tmpSchedule.getPayTypeID(), true));
                        tmpListItem.setStartDate(TimeUtil.getDateInGMT(tmpSchedule.getStartDateTime()));
                        tmpListItem.setEndName(getPunchNameFromPayTypeId(tmpDetailsList.get(0).getPayTypeID(), true));
                        tmpListItem.setEndDate(TimeUtil.getDateInGMT(tmpDetailsList.get(0).getStartDateTime()));
                        tmpListItem.setPayTypeId(tmpSchedule.getPayTypeID());
                        tmpListItem.setEndPayTypeId(tmpDetailsList.get(0).getPayTypeID());
                        tmpListItem.setPreviousEndingPayTypeId(UNKNOWN_PAY_ID);    // first item in list
                        tmpListItem.setLaborLevels(PunchTypeUtil.getChildLaborLevelsForSchedule(tmpSchedule, boxStoreUtil, ctx));
                        tmpListItem.setTimeWorked(TimeUtil.getHourMinFromMillis(tmpListItem.getEndDate().getTime() - tmpListItem.getStartDate().getTime()));
                        tmpItemList.add(tmpListItem);
                        //Add an item for each detail, plus one for any gap before it
                        String tempLaborLevels = PunchTypeUtil.getChildLaborLevelsForSchedule(tmpSchedule, boxStoreUtil, ctx);
                        for (int h = 0; h < tmpDetailsList.size(); h++) {
                            ScheduleListItem prevLogItem;
                            ScheduleDetail currentScheduleDetail = tmpDetailsList.get(h);

                            // For h > 0 the previous detail is rebuilt as a row only to read its
                            // end. For h = 0 the first row is used, and its end equals the first
                            // detail's start, so no gap row is made.
                            if (h > 0) {
                                prevLogItem = generateScheduleListItemFromScheduleDetail(tempLaborLevels, tmpDetailsList.get(h - 1));
                            } else {
                                prevLogItem = tmpListItem;
                            }

                            long detailEndTime = TimeUtil.getDateInGMT(currentScheduleDetail.getStartDateTime()).getTime();
                            long prevLogLogEndTime = prevLogItem.getEndDate().getTime();
                            // Because of Math.abs, a mismatch in either direction between the
                            // previous end and this start produces a bridging row.
                            long difference = Math.abs(prevLogLogEndTime - detailEndTime);

                            // Example: a meal from 12:00 to 12:30 followed by a break starting at
                            // 14:00 gives a difference of 90 minutes, so an End Meal to Start
                            // Break row from 12:30 to 14:00 is added before the break's own row.
                            if (difference > 0) {
                                ScheduleListItem listItem = new ScheduleListItem();
                                listItem.setStartName(prevLogItem.getEndName());
                                listItem.setStartDate(prevLogItem.getEndDate());
                                listItem.setEndName(getPunchNameFromPayTypeId(currentScheduleDetail.getPayTypeID(), true));
                                listItem.setEndDate(TimeUtil.getDateInGMT(currentScheduleDetail.getStartDateTime()));
                                listItem.setEndPayTypeId(currentScheduleDetail.getPayTypeID());
                                listItem.setPreviousEndingPayTypeId(prevLogItem.getPayTypeId());
                                listItem.setLaborLevels(tempLaborLevels);
                                listItem.setTimeWorked(TimeUtil.getHourMinFromMillis(listItem.getEndDate().getTime() - listItem.getStartDate().getTime()));
                                tmpItemList.add(listItem);
                            }

                            // The new labor levels are set before the transfer's own row is built,
                            // so that row already carries them, while the gap row before it keeps
                            // the old ones.
                            if(currentScheduleDetail.getPayTypeID() == TRANSFER_PAY_ID) {
                                tempLaborLevels = PunchTypeUtil.getChildLaborLevelsForScheduleDetail(currentScheduleDetail, boxStoreUtil, ctx);
                            }

                            tmpItemList.add(generateScheduleListItemFromScheduleDetail(tempLaborLevels, currentScheduleDetail));

                        }

                        // Read after all detail rows, so this is the last detail's row. At most
                        // one of the two checks below runs, and neither runs when the last detail
                        // ends exactly at the shift end.
                        ScheduleListItem lastDetailItem = tmpItemList.get(tmpItemList.size() - 1);

                        //check if work log length is greater than last detail's end date
                        if (TimeUtil.getDateInGMT(tmpSchedule.getEndDateTime()).getTime() - lastDetailItem.getEndDate().getTime() > 0) {
                            ScheduleListItem listItem = inBetweenSchedule(lastDetailItem, tmpSchedule, TimeUtil.getDateInGMT(tmpSchedule.getEndDateTime()), WORK_PAY_ID);
                            tmpItemList.add(listItem);
                        }

                        //checks for discrepancy between end time of work log and last detail
                        if (lastDetailItem.getEndDate().getTime() - TimeUtil.getDateInGMT(tmpSchedule.getEndDateTime()).getTime() > 0) {
                            ScheduleListItem listItem = new ScheduleListItem();
                            listItem.setStartDate(lastDetailItem.getEndDate());
                            listItem.setStartName(lastDetailItem.getEndName());
                            listItem.setEndDate(TimeUtil.getDateInGMT(tmpSchedule.getEndDateTime()));
                            listItem.setEndName(getPunchNameFromPayTypeId(tmpSchedule.getPayTypeID(), false));
                            listItem.setPayTypeId(tmpSchedule.getPayTypeID());
                            listItem.setEndPayTypeId(UNKNOWN_PAY_ID);
                            listItem.setPreviousEndingPayTypeId(lastDetailItem.getPayTypeId());
                            listItem.setLaborLevels(tempLaborLevels);
                            listItem.setTimeWorked(TimeUtil.getHourMinFromMillis(listItem.getEndDate().getTime() - listItem.getStartDate().getTime()));
                            tmpItemList.add(listItem);
                        }
                    }
                }
            }
            //Check if we made a list of items, and if so, add it to group, and item to our group list
            if (!tmpItemList.isEmpty()) {
                // The day total adds up every row's hour-minute value converted back to
                // milliseconds, including gap and bridging rows.
                long tmpTotalTimeWorkedMillis = 0;
                for (ScheduleListItem item : tmpItemList) {
                    tmpTotalTimeWorkedMillis += TimeUtil.getMillisFromHourMin(item.getTimeWorked());
                }
                tmpListGroup.setTotalTime(TimeUtil.getHourMinFromMillis(tmpTotalTimeWorkedMillis));
                workLogItemList.add(tmpItemList);
                workLogGroupList.add(tmpListGroup);
            }
        }
        return new ScheduleWrapper(workLogGroupList, workLogItemList);
    }

    /**
     * The start and end names use the start and end forms of the detail's pay type, and all three
     * pay type ids are the detail's. Time worked comes from the detail's unconverted start and
     * end.
     */
    public static ScheduleListItem generateScheduleListItemFromScheduleDetail(String laborLevels, ScheduleDetail detail) {
        ScheduleListItem tmpListItem = new ScheduleListItem();
        tmpListItem.setStartName(getPunchNameFromPayTypeId(detail.getPayTypeID(), true));
        tmpListItem.setStartDate(TimeUtil.getDateInGMT(detail.getStartDateTime()));
        tmpListItem.setEndName(getPunchNameFromPayTypeId(detail.getPayTypeID(), false));
        tmpListItem.setEndDate(TimeUtil.getDateInGMT(detail.getEndDateTime()));
        tmpListItem.setPayTypeId(detail.getPayTypeID());
        tmpListItem.setEndPayTypeId(detail.getPayTypeID());
        tmpListItem.setPreviousEndingPayTypeId(tmpListItem.getPayTypeId());
        tmpListItem.setLaborLevels(laborLevels);
        tmpListItem.setTimeWorked(TimeUtil.getHourMinFromMillis(detail.getEndDateTime().getTime() - detail.getStartDateTime().getTime()));
        return tmpListItem;
    }

    /**
     * Example: MEAL_PAY_ID with isClockin false gives End Meal, while TRANSFER_PAY_ID gives
     * Transfer whatever isClockin is.
     */
    public static String getPunchNameFromPayTypeId(int payTypeId, boolean isClockin) {
        String punchName;
        switch (payTypeId) {
            case WORK_PAY_ID:
                punchName = isClockin ? "Clock In" : "Clock Out";
                break;
            case MEAL_PAY_ID:
                punchName = isClockin ? "Start Meal" : "End Meal";
                break;
            case BREAK_PAY_ID:
                punchName = isClockin ? "Start Break" : "End Break";
                break;
            default:
                //any other pay type is shown as a transfer, without start/end
                punchName = "Transfer";
                break;
        }
        return punchName;
    }

    /**
     * Bridges from the end of lastDetailItem to endDate. The start name, labor levels and previous
     * pay type id come from that row, and the end name is the closing form of the schedule's pay
     * type.
     */
    public static ScheduleListItem inBetweenSchedule(ScheduleListItem lastDetailItem, Schedule schedule, Date endDate, int endPayTypeId) {
        ScheduleListItem listItem = new ScheduleListItem();
        listItem.setStartDate(lastDetailItem.getEndDate());
        listItem.setStartName(lastDetailItem.getEndName());
        listItem.setEndDate(endDate);
        listItem.setEndName(getPunchNameFromPayTypeId(schedule.getPayTypeID(), false));
        listItem.setPayTypeId(schedule.getPayTypeID());
        listItem.setEndPayTypeId(endPayTypeId);
        listItem.setPreviousEndingPayTypeId(lastDetailItem.getPayTypeId());
        listItem.setLaborLevels(lastDetailItem.getLaborLevels());
        listItem.setTimeWorked(TimeUtil.getHourMinFromMillis(listItem.getEndDate().getTime() - listItem.getStartDate().getTime()));
        return listItem;
    }

    /**
     * Only date1 goes through getDateInGMT; date2 is used as given. Both are read in the default
     * Calendar time zone, and the year is checked too, so 1 January of two different years does
     * not match.
     */
    public static boolean onSameDay(Date date1, Date date2) {
        date1 = TimeUtil.getDateInGMT(date1);
        boolean sameDay = false;
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        if (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) {
            if (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)) {
                sameDay = true;
            }
        }
        return sameDay;
    }

}
