/*
 * Declares the date and day-count state a schedule screen's host exposes as paired getters and
 * setters, so fragments such as DateScheduleFragment read and write it through the host instead of
 * keeping their own copy.
 */
package com.lannevik.kiosk.ui.schedule.base;

import java.util.Date;

public interface BaseScheduleCallback {
    Date getCurrentPayPeriodStartDate();

    void setCurrentPayPeriodStartDate(Date currentPayPeriodStartDate);

    Date getCurrentPayPeriodEndDate();

    void setCurrentPayPeriodEndDate(Date currentPayPeriodEndDate);

    Date getCurrentPayStartDate();

    void setCurrentPayStartDate(Date currentPayStartDate);

    Date getCurrentPayEndDate();

    void setCurrentPayEndDate(Date currentPayEndDate);

    int getCurrentPayPeriodDays();

    void setCurrentPayPeriodDays(int currentPayPeriodDays);

    int getPayPeriodDays();

    void setPayPeriodDays(int payPeriodDays);

    Date getStartDate();

    void setStartDate(Date startDate);

    Date getEndDate();

    void setEndDate(Date endDate);

    /**
     * Takes both range bounds in one call; what it does beyond that is left to the implementer.
     */
    void setStartAndEndDate(Date startDate, Date endDate);
}
