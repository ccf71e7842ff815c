/*
 * Counts whole days between two dates. For example, 36 hours apart gives 1, and a negative gap
 * gives a negative count.
 */
package com.lannevik.kiosk.util;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class DateUtil {

    public static long daysBetweenDates(Date endDate, Date currentDate) {
        long daysDiff = endDate.getTime() - currentDate.getTime();

        //Convert to days
        return TimeUnit.DAYS.convert(daysDiff, TimeUnit.MILLISECONDS);
    }
}
