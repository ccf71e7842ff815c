package com.lannevik.kiosk.ui.timecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.ui.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h1280dp") // a kiosk tablet, tall enough to list a day's punches
public class TimeCardTest {
    static final long HOUR = 3600000L, DAY = 24 * HOUR;

    @Test
    public void anEmployeeApprovesSelectedPunchesOfThePayPeriodThenAllOfACustomRange() throws Exception {
        try (KioskHost host = new KioskHost()) {
            long today = System.currentTimeMillis() / DAY * DAY, earlier = today - 21 * DAY;
            host.backend.punch("E1001", 2, today + 8 * HOUR);
            host.backend.punch("E1001", 4, today + 12 * HOUR); // ends the ticked row and starts an unticked one
            host.backend.punch("E1001", 2, earlier + 8 * HOUR);
            host.backend.punch("E1001", 3, earlier + 17 * HOUR);
            List<BackendStandIn.Punch> punches = host.backend.punchesOf("E1001");
            host.register("Front Desk");
            host.login("1001", "1111");
            host.click(R.id.more_button);
            host.click(R.id.time_card);
            host.waitForText("Reg: 4:00");
            host.restoreTopScreen(); // saved before any custom date is picked
            host.waitForText("Reg: 4:00");
            assertFalse(host.screenText().contains("Reg: 8:00"));
            host.clickText("Show More");
            host.click(R.id.approve_checkbox);
            host.click(R.id.approve_button);
            host.waitFor(MoreActivity.class);
            assertEquals(List.of(true, true, false, false), punches.stream().map(host.backend::approved).collect(Collectors.toList()));

            host.click(R.id.time_card);
            host.waitForText("Reg: 4:00");
            host.click(R.id.start_date_button);
            host.pickDate(new Date(earlier));
            host.click(R.id.next_button);
            host.click(R.id.end_date_button);
            host.pickDate(new Date(earlier + DAY));
            host.click(R.id.next_button);
            host.waitForText("OT: 1:00");
            host.click(R.id.approve_all_button);
            host.waitFor(MoreActivity.class);
            assertEquals(List.of(true, true, true, true), punches.stream().map(host.backend::approved).collect(Collectors.toList()));
        }
    }
}
