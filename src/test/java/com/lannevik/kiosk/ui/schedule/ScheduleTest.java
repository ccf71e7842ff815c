/*
 * Opens View Schedules from the More menu and checks the current pay period that the backend
 * serves for Ada. Then the end date and the start date are set in turn, to show that a custom
 * range is fetched and that an empty range brings up the server's message in a Schedule Error
 * dialog.
 */
package com.lannevik.kiosk.ui.schedule;

import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.services.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp") // a kiosk tablet, tall enough to list a day's schedule
public class ScheduleTest {

    @Test
    public void theScheduleShowsThePayPeriodACustomRangeAndTheServersMessageWhenEmpty() throws Exception {
        try (KioskHost host = new KioskHost()) {
            Calendar day = Calendar.getInstance();
            // Moves to the next Saturday, or stays on today if it is Saturday, and then two weeks
            // on. From a Wednesday (4) that is (7 - 4 + 7) % 7 + 14 = 17 days ahead.
            day.add(Calendar.DAY_OF_YEAR, (Calendar.SATURDAY - day.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 14);
            Date saturday = day.getTime();
            // The day after that Saturday, used as the end of the custom range.
            day.add(Calendar.DAY_OF_YEAR, 1);
            host.register("Front Desk");
            host.login("1001", "1111");
            host.click(R.id.more_button);
            host.click(R.id.view_schedules);
            host.waitForText("Clock Out");
            // 8:00 to 16:30 with a break at 10:00 and a meal at 12:00
            String schedule = host.screenText();
            assertTrue(schedule, schedule.contains("Current Pay Period\nMonday"));
            assertTrue(schedule, schedule.contains("Total: 08:30\nClock In\n08:00AM\nStart Break\n10:00AM\n02:00\nFront Office, Cashier"));
            assertTrue(schedule, schedule.contains("End Meal\n12:30PM\nClock Out\n04:30PM\n04:00"));

            host.click(R.id.end_date_button);
            host.pickDate(day.getTime());
            host.click(R.id.next_button);
            // The heading for the pay period has to be gone, so this passes only once the custom
            // range has loaded and still shows the scheduled day.
            host.waitUntil(() -> !host.screenText().contains("Current Pay Period") && host.screenText().contains("Total: 08:30"));
            host.click(R.id.start_date_button);
            // The start moves to that Saturday, so the range is just the weekend, which the test
            // expects to have no schedule.
            host.pickDate(saturday);
            host.click(R.id.next_button);
            host.waitForText(BackendStandIn.NO_SCHEDULE);
            // The empty range is reported in a dialog with the server's text.
            assertTrue(host.dialogText().contains("Schedule Error"));
        }
    }
}
