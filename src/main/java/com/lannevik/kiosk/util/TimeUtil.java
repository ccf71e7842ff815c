/*
 * Converts epoch milliseconds, Dates and "H:mm" strings into display text, Calendar fields and
 * balance arithmetic for the kiosk screens. Most helpers build a fresh Calendar or
 * SimpleDateFormat in the device's default time zone, so they share no mutable state beyond the
 * public constants. Kiosk helpers move an instant by the kiosk's UTC offset in hours before it is
 * formatted. The balance path runs getHoursRemainingFromBalance → getDaysBetween →
 * getWorkingDaysBetweenTwoDates, then converts between "H:mm" text and milliseconds with
 * getMillisFromHourMin and getHourMinFromMillis.
 */
package com.lannevik.kiosk.util;

import com.lannevik.kiosk.model.kiosk.Kiosk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class contains various utility methods for timestamps
 */
public class TimeUtil {
    /**
     * The integer constants feed the duration and padding code below. NEGATIVE_NINE is the lower
     * bound of the leading-zero checks, so the values 0 through 9 get a "0" prefix.
     */
    public static int SECONDS_PER_HOUR = 60 * 60;
    public static int MINS_PER_HOUR = 60;
    public static int ZERO = 0;
    public static int MILLISECONDS_IN_SECOND = 1000;
    public static int TWELVE = 12;
    public static int TEN = 10;
    public static int NEGATIVE_NINE = -9;
    public static final String AM = "AM";
    public static final String PM = "PM";
    public static final String EMPTY_STRING = "";
    public static final String LEADING_ZERO = "0";
    public static final String SEPARATOR = ":";
    public static final String TIME_FORMAT = "hh:mm aa";
    public static final String DATE_FORMAT_YYYYMMDD = "yyyy/MM/dd";
    public static final String DATE_FORMAT = "MM/dd/yy";
    public static final String DOW_FORMAT = "EEEE MM/dd/yy";
    public static final String SPACE = " ";
    public static final int LAST_HOUR_DAY = 23;
    public static final int LAST_HOUR_MIN_DAY = 59;

    // Returns whether time1 is after time2
    public static boolean isDateAfterAnother(long time1, long time2) {
        // Wrapping both values in Dates gives the same result as time1 > time2; equal instants
        // return false.
        Date date1 = new Date();
        date1.setTime(time1);
        Date date2 = new Date();
        date2.setTime(time2);
        return date1.after(date2);
    }

    public static String getVerboseDateFormattedFromLong(long dateInMillis, String language) {
        SimpleDateFormat sdf;
        if (language !=null && language.equals("es")) {
            // Both locales share one pattern, so the output always has four space-separated
            // tokens: weekday name, month name, two-digit day with a trailing comma, and year.
            sdf = new SimpleDateFormat("EEEE MMMM dd, yyyy", new Locale("es", "US"));
        } else {
            sdf = new SimpleDateFormat("EEEE MMMM dd, yyyy", Locale.US);
        }

        Date date = new Date();
        date.setTime(dateInMillis);
        // The split depends on the pattern above producing exactly four tokens; index 3 is the
        // year.
        String[] outputArr = sdf.format(date).split(" ");

        // Capitalizes the first letter of the weekday and month tokens and lowercases the rest.
        // Spanish month and weekday names come out lowercase, so this gives both languages the
        // same capitalization.
        String formattedString = outputArr[0].substring(0, 1).toUpperCase() +
                outputArr[0].substring(1).toLowerCase() + " " +
                outputArr[1].substring(0, 1).toUpperCase() +
                outputArr[1].substring(1).toLowerCase() + " " +
                outputArr[2] + " " +
                outputArr[3];
        return formattedString;
    }

    public static String getDayOfWeekFormat(Date date, String language) {
        SimpleDateFormat sdf;
        if (language !=null && language.equals("es")) {
            // The result is the full weekday name followed by "MM/dd/yy", in Spanish only for "es"
            // and in US English for anything else, including null.
            sdf = new SimpleDateFormat(DOW_FORMAT, new Locale("es", "US"));
        } else {
            sdf = new SimpleDateFormat(DOW_FORMAT, Locale.US);
        }
        String formattedDate = sdf.format(date);
        return formattedDate;
    }

    public static String getMonthDayYearFormat(Date dateInMillis) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        // SimpleDateFormat.format is handed the Date itself, despite the parameter name.
        String formattedDate = sdf.format(dateInMillis);
        return formattedDate;
    }

    public static int getAmPmInt(String ampm) {
        // Any text other than exactly "AM" or "PM" falls through to Calendar.AM. A null argument
        // throws NullPointerException, because Java's switch on a String dereferences it.
        switch(ampm) {
            case AM:
                return Calendar.AM;
            case PM:
                return Calendar.PM;
        }
        return Calendar.AM;
    }

    public static int getAmPmIntFromLong(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.AM_PM);
    }

    public static int getHourFromLong(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        // Calendar.HOUR is the 12-hour field (0–11), so 1:00 PM and 1:00 AM both return 1.
        return c.get(Calendar.HOUR);
    }

    // ex. 01:23 PM
    public static String getStartTimeFromLong(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        // Calendar.HOUR reports 12 o'clock as 0, so it is shown as 12 on the clock face.
        int hour = c.get(Calendar.HOUR);
        if (hour == 0) {
            hour = 12;
        }
        int mins = c.get(Calendar.MINUTE);
        int amPm = getAmPmIntFromLong(timeInMillis);

        String hourString = EMPTY_STRING;
        if ((hour < TEN && hour > NEGATIVE_NINE)) {
            hourString += LEADING_ZERO ;
        }
        hourString += hour;

        String minString = EMPTY_STRING;
        if ((mins < TEN && mins > NEGATIVE_NINE) ) {
            minString += LEADING_ZERO;
        }
        minString += mins;

        String amPmString = getAmPmString(amPm);
        // Example: 13:05 local time gives hour 1, mins 5 and PM, which formats as "01:05 PM".
        return hourString + SEPARATOR + minString + SPACE + amPmString;
    }

    // Output is a string like this "MM/dd/yy"
    public static String getDateFormattedFromLong(long millis) {
        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    public static String getDateFormattedString(long millis) {
        Date date = new Date(millis);
        // Year-first counterpart of getDateFormattedFromLong, formatted in the device's default
        // zone.
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT_YYYYMMDD, Locale.getDefault());
        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    public static int getMinuteFromLong(long timeInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis);
        return c.get(Calendar.MINUTE);
    }

    public static String getAmPmString(int amPm) {
        // Maps Calendar.AM (0) and Calendar.PM (1) to text; any other value is treated as AM.
        switch(amPm) {
            case 0:
                return AM;
            case 1:
                return PM;
            default:
                return AM;
        }
    }

    /**
     * Returns a String of format "MM/dd/yy" for the current date
     *
     * @return A formatted string containing the current date
     */
    public static String getFormattedString() {
        // Same output as getDateFormattedFromLong for the current instant, with no kiosk offset
        // applied.
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        String dateFormatted = formatter.format(calendar.getTime());
        return dateFormatted;
    }

    public static String getFormattedStringForKiosk(Kiosk kiosk) {
        DateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Offset calendar from system time to kiosk timezone
        calendar.add(Calendar.MINUTE, (int) (MINS_PER_HOUR * (kiosk.getTimeZoneUTCOffset())));
        String dateFormatted = formatter.format(calendar.getTime());
        return dateFormatted;
    }

    public static long getMillisForKiosk(Kiosk kiosk) {
        Date now = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Offset calendar from system time to kiosk timezone
        calendar.add(Calendar.MINUTE, (int) (MINS_PER_HOUR * (kiosk.getTimeZoneUTCOffset())));
        long millis = calendar.getTimeInMillis();
        return millis;
    }

    public static long getDaysBetween(String fromDate, String toDate, boolean countWeekends) {
        Calendar startCal = Calendar.getInstance();
        // The strings must hold decimal epoch milliseconds; other text throws
        // NumberFormatException. Each end is set to local midnight so the day walk below compares
        // whole days only.
        startCal.setTimeInMillis(Long.valueOf(fromDate));
        startCal.set(Calendar.HOUR_OF_DAY, 0);
        startCal.set(Calendar.MINUTE, 0);
        startCal.set(Calendar.SECOND, 0);
        startCal.set(Calendar.MILLISECOND, 0);

        Calendar endCal = Calendar.getInstance();
        endCal.setTimeInMillis(Long.valueOf(toDate));
        endCal.set(Calendar.HOUR_OF_DAY, 0);
        endCal.set(Calendar.MINUTE, 0);
        endCal.set(Calendar.SECOND, 0);
        endCal.set(Calendar.MILLISECOND, 0);

        return getWorkingDaysBetweenTwoDates(startCal, endCal, countWeekends);
    }

    public static long getDaysBetween(Date fromDate, Date toDate, boolean countWeekends) {

        // Turns both Dates into millisecond strings so the String overload does the midnight
        // truncation and counting.
        String startTime = String.valueOf(fromDate.getTime());
        String endTime = String.valueOf(toDate.getTime());

        return getDaysBetween(startTime, endTime, countWeekends);
    }

    public static String getTimeZoneForKioskOffset(Kiosk kiosk) {
        // Builds a "GMT±HH:MM" zone ID from the offset's decimal text. Example: -5.5 gives "-5.5",
        // then sign "-", hour "05" and fraction ".5" × 60 = 30, which yields "GMT-05:30". For -5.0
        // the result is "GMT-05:00".
        String string = String.valueOf(kiosk.getTimeZoneUTCOffset());
        String signString = "+";
        if (string.contains("-")) {
            signString = "-";
        }
        if (signString.equals("-")) {
            string = string.substring(1);
        }
        // The offset text must contain a '.'; otherwise indexOf returns -1 and the substring calls
        // below throw.
        int minIndex = string.indexOf(".");
        int minNumber = (int) (Double.valueOf(string.substring(minIndex)) * MINS_PER_HOUR);
        String hourString = string.substring(0, minIndex);
        String minString = String.valueOf(minNumber);

        // Only pads single-digit parts; a two-digit hour such as "10" is left as it is.
        if (hourString.length() != 2) {
            hourString = 0 + hourString;
        }
        if (minString.length() != 2) {
            minString = 0 + minString;
        }

        return "GMT" + signString + hourString + ":" + minString;
    }

    public static long getDateTimeInMillisForKiosk(Date date, Kiosk kiosk) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Offset calendar from system time to kiosk timezone
        calendar.add(Calendar.MINUTE, (int) (MINS_PER_HOUR * (kiosk.getTimeZoneUTCOffset())));
        long millis = calendar.getTimeInMillis();
        return millis;
    }

    public static long getTimeInMillisForLong(Kiosk kiosk, long startTimeInMillis) {
        Date now = new Date(startTimeInMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Offset calendar from system time to kiosk timezone
        calendar.add(Calendar.MINUTE, (int) (MINS_PER_HOUR * (kiosk.getTimeZoneUTCOffset())));
        long millis = calendar.getTimeInMillis();
        return millis;
    }

    public static Date getDateInGMT(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Subtract the current offset in ms from GMT at the given date
        cal.add(Calendar.MILLISECOND, -cal.getTimeZone().getOffset(cal.getTimeInMillis()));

        return cal.getTime();
    }

    public static Date goToEndOfDay(Date date) {
        // The date is first moved by the device zone's offset through getDateInGMT.
        Date now = getDateInGMT(date);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        calendar.set(Calendar.HOUR_OF_DAY, LAST_HOUR_DAY);
        calendar.set(Calendar.MINUTE, LAST_HOUR_MIN_DAY);
        calendar.set(Calendar.SECOND, LAST_HOUR_MIN_DAY);

        return calendar.getTime();
    }

    // Adds a few days to a date-time
    public static Date addDaysToTime(Date date, int daysToAdd) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar.add rolls over month and year ends and counts calendar days, so crossing a
        // daylight-saving change keeps the local clock time.
        c.add(Calendar.DATE, daysToAdd); // number of days to add
        date = c.getTime();
        return date;
    }

    public static long getStartDateTimeRange(long timeInMillis, long dateInMillis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeInMillis); // setup time
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(dateInMillis); // setup time
        // Keeps the calendar date, seconds and milliseconds of dateInMillis and takes only the
        // 12-hour clock hour, minute and AM/PM marker from timeInMillis.
        d.set(Calendar.HOUR, c.get(Calendar.HOUR)); // hour
        d.set(Calendar.MINUTE, c.get(Calendar.MINUTE)); // minute
        d.set(Calendar.AM_PM, c.get(Calendar.AM_PM));

        return d.getTimeInMillis();
    }

    public static long getStartTimeFormat(long dateInMillis, int hour, int minute, String amPm) {
        int ampmInt = getAmPmInt(amPm);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateInMillis);
        // Calendar.HOUR expects 0–11, so the picker's 12 is set as 0: 12 AM is midnight and
        // 12 PM is noon.
        c.set(Calendar.HOUR, hour % 12); // hour
        c.set(Calendar.MINUTE, minute); // minute
        c.set(Calendar.AM_PM, ampmInt); // am or pm

        return c.getTimeInMillis();
    }

    public static long getProjectedBalanceDate(long endTimeInMillis) {

        Calendar endTimeCal = Calendar.getInstance();
        endTimeCal.setTimeInMillis(endTimeInMillis);


        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());

        // When the end time falls on today's local calendar date, the current instant is returned
        // instead of the end time; otherwise endTimeInMillis is returned unchanged.
        if ((endTimeCal.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) &&
                (endTimeCal.get(Calendar.MONTH) == now.get(Calendar.MONTH)) &&
                (endTimeCal.get(Calendar.YEAR) == now.get(Calendar.YEAR))) {

            return now.getTimeInMillis();
        }

        return endTimeCal.getTimeInMillis();
    }

    public static int getHourFromHourDay(String hourDay) {
        // Expects "H:mm" text. Text with no colon still parses the hour, but getMinuteFromHourDay
        // then throws ArrayIndexOutOfBoundsException, and non-numeric parts throw
        // NumberFormatException.
        String[] tokens = hourDay.split(":");
        return Integer.valueOf(tokens[0]);
    }

    public static int getMinuteFromHourDay(String hourDay) {
        String[] tokens = hourDay.split(":");
        return Integer.valueOf(tokens[1]);
    }

    public static double getHourDecimalFromHourMin(String hoursPerDay) {
        double hourDecimal = 0;
        int hour = getHourFromHourDay(hoursPerDay);
        hourDecimal += hour;
        int min = getMinuteFromHourDay(hoursPerDay);
        // Dividing by 60.0d keeps the fraction. Example: "7:45" gives 7 + 45/60 = 7.75.
        hourDecimal +=  min/60.0d;

        return hourDecimal;
    }

    public static String getHourDay(int hour, int mins) {
        String hourString = EMPTY_STRING;
        if ((hour < TEN && hour > NEGATIVE_NINE)) {
            hourString += LEADING_ZERO ;
        }
        hourString += hour;

        String minString = EMPTY_STRING;
        if ((mins < TEN && mins > NEGATIVE_NINE) ) {
            minString += LEADING_ZERO;
        }
        minString += mins;

        // Example: (7, 5) gives "07:05"; values of 10 or more are not padded.
        return hourString + SEPARATOR + minString;
    }

    public static long getEndDateFromStartAndHourPerDay(long startDateInMillis, long endDateInMillis, String hoursPerDay) {
        Calendar endDateCal = Calendar.getInstance();
        endDateCal.setTimeInMillis(endDateInMillis); // setup time

        Calendar startDateCal = Calendar.getInstance();
        startDateCal.setTimeInMillis(startDateInMillis);
        // Starts from the start date and copies the end's clock time in 12-hour form plus its
        // AM/PM marker. The start's seconds and milliseconds are kept.
        startDateCal.set(Calendar.HOUR, endDateCal.get(Calendar.HOUR)); // hour
        startDateCal.set(Calendar.MINUTE, endDateCal.get(Calendar.MINUTE)); // minute
        startDateCal.set(Calendar.AM_PM, endDateCal.get(Calendar.AM_PM)); // am or pm

        int hour = getHourFromHourDay(hoursPerDay);
        int minute = getMinuteFromHourDay(hoursPerDay);

        // Example: an end clock of 9:00 AM with hoursPerDay "8:30" gives 5:30 PM on the start
        // date. Calendar.add carries past midnight into the next day.
        startDateCal.add(Calendar.HOUR, hour);
        startDateCal.add(Calendar.MINUTE, minute);

        startDateInMillis = startDateCal.getTimeInMillis();

        return startDateInMillis;
    }

    public static long getMillisFromHourMin(String hourMinutesBalanceRemaining) {
        String hourString = hourMinutesBalanceRemaining.split(":")[0];
        String minuteString = hourMinutesBalanceRemaining.split(":")[1];
        long millis = 0;
        // If hour is negative, subtract min from hour
        if (hourString.startsWith("-")) {
            millis = TimeUnit.HOURS.toMillis(Long.valueOf(hourString)) - TimeUnit.MINUTES.toMillis(Long.valueOf(minuteString));
        } else {
            // If hour is positive, add min to hour
            millis = TimeUnit.HOURS.toMillis(Long.valueOf(hourString)) + TimeUnit.MINUTES.toMillis(Long.valueOf(minuteString));
        }

        return millis;
    }

    public static String getHourMinFromMillis(long millis) {

        // toHours truncates toward zero and the minute remainder is made positive. So -9,000,000
        // ms gives hr -2 and min2 30, which formats as "-2:30", while 9,000,000 ms gives "02:30".
        final long hr = TimeUnit.MILLISECONDS.toHours(millis);
        final long min2 = Math.abs(TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1));
        String hourMinute = String.format(Locale.getDefault(), "%02d:%02d", hr, min2);
        if (hr == 0 && min2 != 0 && millis < 0) {
            hourMinute = "-" + hourMinute;
        }

        return hourMinute;
    }

    public static String getHoursRemainingFromBalance(String balanceHours, String startDate, String endDate, String hoursPerDay, boolean countWeekends) {
        // startDate and endDate are epoch-millisecond strings, and the day count includes both end
        // dates. Example: a balance of "40:00" with "8:00" per day over Monday to Wednesday is 40h
        // - 3 × 8h, which returns "16:00".
        long days = getDaysBetween(startDate, endDate, countWeekends);

        long balanceInMillis = getMillisFromHourMin(balanceHours);
        long hoursPerDayMillis = getMillisFromHourMin(hoursPerDay);
        long millisRemaining = balanceInMillis - (hoursPerDayMillis * days);

        return getHourMinFromMillis(millisRemaining);
    }

    public static int getWorkingDaysBetweenTwoDates(Calendar startCal, Calendar endCal, boolean countWeekends) {
        // If start and end dates are the same, return 1.
        if (startCal.getTimeInMillis() == endCal.getTimeInMillis()) {
            return 1;
        }

        // Swap so that startCal is the earlier date.
        if (startCal.getTimeInMillis() > endCal.getTimeInMillis()) {
            // Only the local variables are swapped. The loop below advances whichever caller-owned
            // Calendar is earlier, so the caller's object is changed.
            Calendar holdCal = endCal;
            endCal = startCal;
            startCal = holdCal;
        }

        int workDays = 0;

        // Counts both ends. Monday to Friday gives 5; Monday to the next Monday gives 6 without
        // weekends and 8 with them. Both inputs are expected to be at the same time of day, as
        // getDaysBetween ensures, so the <= comparison lands on the end date.
        do {
            if (countWeekends || startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY && startCal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                workDays += 1;
            }
            startCal.add(Calendar.DAY_OF_MONTH, 1);
        } while (startCal.getTimeInMillis() <= endCal.getTimeInMillis());

        return workDays;
    }

    public static String formatSecondsToHourAndMinute(int seconds) {
        // Integer division truncates toward zero and drops leftover seconds. Example: 5400 gives
        // hours 1 and minutes 30, formatted as "01:30".
        int hours = seconds / SECONDS_PER_HOUR;
        int minutes = (seconds - (hours * SECONDS_PER_HOUR)) / MINS_PER_HOUR;

        // For negative input, minutes carries the sign too: -5400 gives hours -1 and minutes -30.
        // Only the absolute value is shown, so the result is "-1:30".
        int minutesForUi = Math.abs(minutes);

        String hoursPart = EMPTY_STRING;
        if (hours < TEN && hours >= ZERO)  {
            hoursPart += LEADING_ZERO;
        }
        hoursPart += hours;
        if (hours == ZERO && minutes < ZERO) {
            hoursPart = "-" + hoursPart;
        }

        String minutesPart = EMPTY_STRING;
        if (minutes < TEN && minutes >= NEGATIVE_NINE)  {
            minutesPart += LEADING_ZERO;
        }
        minutesPart += minutesForUi;

        return hoursPart + SEPARATOR + minutesPart;
    }
}
