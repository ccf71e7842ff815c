package com.lannevik.kiosk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start as the kiosk's host does it, under Robolectric: the backend stand-in runs, the launcher
 * intent opens LoginActivity, the host follows it to the screen it shows, and the texts of that
 * screen's visible views are printed.
 * Run with: mvn -q test -Dtest=KioskStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class KioskStart {

    @Test
    public void start() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.launch();
            host.settle(2000);
            System.out.println("== " + host.top().getClass().getSimpleName() + "\n" + host.screenText());
        }
    }
}
