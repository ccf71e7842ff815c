/*
 * Walks a pay adjustment from the Front Desk More menu through the type, date and amount, the
 * review, and the labor level choice. Then checks the single payload that the backend recorded for
 * the employee.
 */
package com.lannevik.kiosk.ui.payadjustment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.remote.params.Payload;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.more.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayAdjustmentTest {

    @Test
    public void anAdjustmentIsReviewedAndSubmittedWithTheChosenLaborLevels() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            host.login("1001", "1111");
            host.click(R.id.more_button);
            host.click(R.id.pay_adjustments);
            host.clickRow(R.id.type_list, "Bonus");
            host.pickDate(new Date());
            host.click(R.id.next_button);
            // Asking for the review with no amount has to stop at a validation dialog.
            host.click(R.id.review_button_layout);
            assertTrue(host.dialogText().contains("Please enter an amount."));
            host.dismissDialog();
            host.type(R.id.amount_value, "12.50");
            host.click(R.id.review_button_layout);
            // The review screen names the chosen adjustment type.
            assertTrue(host.screenText().contains("Bonus"));
            host.click(R.id.submit_button);
            // Submitting goes on to the labor level choice, and only after that does the app
            // return to More.
            host.waitFor(LaborLevelActivity.class);
            host.clickRow(R.id.parent_labor_level_list, "Job");
            host.clickRow(R.id.labor_level_list, "Stocker");
            host.click(R.id.labor_level_action_button);
            host.waitFor(MoreActivity.class);
            List<Payload> sent = host.backend.payAdjustmentsOf("E1001");
            // Exactly one payload: the failed review with no amount sent nothing.
            assertEquals(1, sent.size());
            // The amount is stored as the typed string, so "12.50" keeps its trailing zero.
            assertEquals("12.50", sent.get(0).amount);
            assertEquals(2, sent.get(0).payAdjustmentID);
            assertEquals(22, sent.get(0).lL02ID);
        }
    }
}
