package com.lannevik.kiosk.ui.timeoff;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.ui.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TimeOffTest {

    private static NumberPicker picker(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = picker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return view instanceof NumberPicker ? (NumberPicker) view : null;
    }

    private static void pick(KioskHost host, int field, int value) {
        host.click(field);
        picker(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setValue(value);
        host.click(android.R.id.button1);
    }

    private static void openSickLeave(KioskHost host) {
        host.click(R.id.time_off_request);
        host.waitForText("64:00 hr"); // vacation, the first type
        pick(host, R.id.type_entry_field, 1);
        host.waitForText("40:00 hr");
    }

    @Test
    public void aRequestIsDrawnFromItsBalanceAndOneTooLongOrEndingBeforeItStartsIsRefused() throws Exception {
        try (KioskHost host = new KioskHost()) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_YEAR, (Calendar.FRIDAY - day.get(Calendar.DAY_OF_WEEK) + 7) % 7 + 7);
            Date friday = day.getTime();
            day.add(Calendar.DAY_OF_YEAR, 3);
            host.register("Front Desk");
            host.login("1001", "1111");
            host.click(R.id.more_button);
            openSickLeave(host);
            host.click(R.id.date_range_field_end);
            host.pickDate(day.getTime());
            host.click(R.id.date_range_field_start);
            host.pickDate(friday);
            host.click(R.id.start_time_field);
            ((NumberPicker) host.view(R.id.start_time_hour_id)).setValue(9);
            ((NumberPicker) host.view(R.id.start_time_min_id)).setValue(7); // 30
            host.click(android.R.id.button1);
            pick(host, R.id.hours_day_field, 4);
            host.click(R.id.weekend_switch);
            host.type(R.id.notes, "Family visit");
            // Friday to Monday, weekend included: four days of four hours
            host.waitForText("24:00 hr");
            assertTrue(host.screenText().contains("09:30 AM"));
            host.click(R.id.submit_button);
            host.waitFor(MoreActivity.class);

            openSickLeave(host);
            host.click(R.id.date_range_field_start);
            host.pickDate(friday);
            host.waitForText("The end date cannot be before the start date.");
            host.dismissDialog();
            host.waitForText("24:00 hr");
            day.add(Calendar.DAY_OF_YEAR, 14);
            host.click(R.id.date_range_field_end);
            host.pickDate(day.getTime());
            host.click(R.id.submit_button);
            host.waitForText(BackendStandIn.EXCEEDS_AVAILABLE);
        }
    }
}
