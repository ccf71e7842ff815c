package com.lannevik.kiosk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class TimeUtilTest {

    @Test
    public void twelvePmPickedForTimeOffIsNoonOfThatDayAndReadsSo() {
        Calendar day = Calendar.getInstance();
        day.set(2026, Calendar.DECEMBER, 18, 0, 0, 0);
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(TimeUtil.getStartTimeFormat(day.getTimeInMillis(), 12, 30, TimeUtil.PM));

        assertEquals(18, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(12, start.get(Calendar.HOUR_OF_DAY));
        assertEquals("12:30 PM", TimeUtil.getStartTimeFromLong(start.getTimeInMillis()));
        assertEquals("12:30 AM", TimeUtil.getStartTimeFromLong(TimeUtil.getStartTimeFormat(day.getTimeInMillis(), 12, 30, TimeUtil.AM)));
    }

    @Test
    public void aBalanceLessThanAnHourShortStaysShort() {
        String day = String.valueOf(System.currentTimeMillis());

        assertEquals("-1:30", TimeUtil.getHoursRemainingFromBalance(TimeUtil.formatSecondsToHourAndMinute(-1800), day, day, "1:00", true));
    }
}
