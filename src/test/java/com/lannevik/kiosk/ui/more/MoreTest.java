/*
 * Logs an employee in at a Break Room kiosk, where login lands on the More screen. Checks which
 * menu entries that kiosk offers and that logging out clears the login state and leaves no
 * activity behind.
 */
package com.lannevik.kiosk.ui.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void aSelfServiceKioskOpensTheEntriesItAllowsAndLogsOut() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Break Room");
            host.login("1001", "1111");
            host.waitFor(MoreActivity.class);
            String menu = host.screenText();
            // The text is used as the assertion message, so a failure shows the whole menu.
            assertTrue(menu, menu.contains("Time Card") && menu.contains("Time Off Requests") && menu.contains("View Schedules") && menu.contains("Logout"));
            // This kiosk leaves out the pay adjustment entry and the close entry.
            assertFalse(menu, menu.contains("Pay Adjustments") || menu.contains("Close"));
            host.click(R.id.more_logout_button);
            LoginActivity login = host.waitFor(LoginActivity.class);
            assertFalse(login.mPrefs.getLoggedIn());
            // the employee's screens are gone: Back leaves the login screen for nothing behind it
            login.onBackPressed();
            host.step();
            // A null top activity means Back closed the login screen and nothing was left under
            // it.
            assertNull(host.top());
        }
    }
}
