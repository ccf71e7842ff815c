/*
 * Drives the kiosk app through KioskHost on a registered Front Desk kiosk. It covers employee
 * login with its analytics hit, refusals for a wrong password and an inactive user, the language
 * toggle and a language saved before start. It also covers admin login with a kiosk reset, and the
 * return to login by logout or inactivity. Several tests read activities' injected fields to check
 * preferences, analytics hits and the store. Admin login needs the face SDK, so that test installs
 * a test session's VerID, and the @After method clears it after every test.
 */
package com.lannevik.kiosk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;

import com.dalvinex.verid.core.TestSession;
import com.lannevik.kiosk.BaseApplication;
import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;
import com.lannevik.kiosk.di.module.PreferenceUtilModule;
import com.lannevik.kiosk.ui.punch.PunchActivity;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.util.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Types the badge and secret into the given fields and clicks the given button; passing view
     * ids lets the employee and admin forms share it.
     */
    private static void logIn(KioskHost host, int id, int password, int button, String badge, String secret) {
        host.type(id, badge);
        host.type(password, secret);
        host.click(button);
    }

    @Test
    public void anEmployeeLogsInWithIdAndPassword() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            host.waitForText("Log In");
            // saved by a token failure for its retry, they do not stand in for the typed ones
            ((LoginActivity) host.top()).preferenceUtil.setLoginId("1002");
            ((LoginActivity) host.top()).preferenceUtil.setLoginPassword("2222");
            // Logs in with 1001 and 1111, which differ from the saved retry values, so success
            // shows the typed ones were used.
            host.login("1001", "1111");
            PunchActivity punch = host.waitFor(PunchActivity.class);
            assertTrue(punch.preferenceUtil.getLoggedIn());
            assertEquals("E1001", punch.preferenceUtil.getEmpId());
            List<Map<String, String>> hits = punch.analyticsUtil.analyticsTracker.getSentHits();
            // Takes the last hit whose event action is Submit User ID, so earlier hits with that
            // action do not count.
            Map<String, String> hit = hits.stream().filter(h -> "Submit User ID".equals(h.get("&ea"))).reduce((a, b) -> b).get();
            // Sorting the keys in a TreeSet makes the comparison independent of map order, and the
            // expected string fixes exactly which fields the hit carries.
            assertEquals("[&cd1, &cd10, &cd11, &cd12, &cd4, &cd5, &cd6, &cd7, &cd8, &cd9, &ea, &ec, &t]", new TreeSet<>(hit.keySet()).toString());
            // Joins the event category with custom dimensions 12 and 5, expecting Login, Success
            // and the kiosk name Front Desk.
            assertEquals("Login/Success/Front Desk", hit.get("&ec") + "/" + hit.get("&cd12") + "/" + hit.get("&cd5"));
        }
    }

    @Test
    public void aWrongPasswordOrAnInactiveUserIsRefused() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            host.waitForText("Log In");
            // Right badge with a wrong password, which must produce the invalid-credentials
            // dialog.
            logIn(host, R.id.login_id_edit_text, R.id.login_password_edit_text, R.id.login_submit_button, "1001", "9999");
            host.waitForText("Invalid credentials.");
            assertTrue(host.dialogText().contains("Login Failure"));
            host.dismissDialog();
            // User 1003 gives a password and is refused as inactive; the app has to stay on the
            // login screen.
            logIn(host, R.id.login_id_edit_text, R.id.login_password_edit_text, R.id.login_submit_button, "1003", "3333");
            host.waitForText("This user is not active.");
            assertTrue(host.top() instanceof LoginActivity);
        }
    }

    @Test
    public void theLanguageButtonSwitchesToSpanishAndBack() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            host.waitForText("Log In");
            // The same button switches to Spanish and, pressed again, back to English.
            host.click(R.id.login_spanish_button);
            host.waitForText("Iniciar sesión");
            host.click(R.id.login_spanish_button);
            host.waitForText("Log In");
        }
    }

    /** The app as it starts again after Spanish was chosen on the login screen. */
    public static class RestartedInSpanish extends BaseApplication {
        @Override
        public void onCreate() {
            // Saves Spanish before BaseApplication.onCreate runs, so startup already finds the
            // language stored.
            new PreferenceUtil(new PreferenceUtilModule().providesSharedPreferences(this)).setCurrentLanguage("es");
            super.onCreate();
        }
    }

    @Test
    @Config(application = RestartedInSpanish.class)
    public void theSavedLanguageAppliesAtStart() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            host.waitForText("Iniciar sesión");
            // The toggle returns to English from a start in Spanish as well.
            host.click(R.id.login_spanish_button);
            host.waitForText("Log In");
        }
    }

    @After
    public void takeBackTheVerID() {
        FaceRecognitionModule.verID = null;
    }

    @Test
    public void anAdminOpensTheOptionsAndResetsTheKiosk() throws Exception {
        try (KioskHost host = new KioskHost(); TestSession session = new TestSession(RuntimeEnvironment.getApplication())) {
            // behind the licence check, as the face tests are: admin login asks the face SDK
            FaceRecognitionModule.verID = session.verID;
            host.register("Front Desk");
            host.waitForText("Log In");
            host.click(R.id.login_admin_button);
            host.waitForText("Admin ID");
            // Employee 1001 is refused as not being an administrator; 1002 is then accepted.
            logIn(host, R.id.admin_login_id_edit_text, R.id.admin_login_password_edit_text, R.id.admin_login_button, "1001", "1111");
            host.waitForText("Please log in as an administrator.");
            host.dismissDialog();
            logIn(host, R.id.admin_login_id_edit_text, R.id.admin_login_password_edit_text, R.id.admin_login_button, "1002", "2222");
            host.waitForText("Admin Options");
            LoginActivity login = (LoginActivity) host.top();
            // The admin's user record is in the store before the reset, so its absence afterwards
            // shows the reset removed it.
            assertNotNull(login.mBoxStoreUtil.findUserByUserId("1002"));
            AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(KioskHost.texts(options.getListView()).contains("Reset Kiosk"));
            // Clicks the first option; waiting for the Reset Kiosk text confirms that option opens
            // the reset dialog.
            shadowOf(options).clickOnItem(0);
            host.waitForText("Reset Kiosk");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            host.waitFor(RegistrationActivity.class);
            // The kiosk is cleared asynchronously, so the test waits for it rather than checking
            // once.
            host.waitUntil(() -> login.mBoxStoreUtil.getCurrentKiosk() == null);
            assertNull(login.mBoxStoreUtil.findUserByUserId("1002"));
        }
    }

    @Test
    public void logoutAndInactivityReturnToLogin() throws Exception {
        try (KioskHost host = new KioskHost()) {
            // Advancing this TestScheduler fires the Rx timers, so the inactivity timeout runs
            // without real waiting.
            TestScheduler clock = host.rxClock();
            host.register("Front Desk");
            host.login("1001", "1111");
            host.waitFor(PunchActivity.class);
            host.click(R.id.logout_button);
            host.waitFor(LoginActivity.class);
            host.login("1001", "1111");
            host.waitFor(PunchActivity.class);
            // The kiosk's form timeout is 120 s; a touch starts it again
            clock.advanceTimeBy(100, TimeUnit.SECONDS);
            // A touch at 100 s restarts the timeout, so the next 100 s make 200 s in all but only
            // 100 s since the touch.
            host.top().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            clock.advanceTimeBy(100, TimeUnit.SECONDS);
            // Lets pending work run before checking that the punch screen is still open.
            host.settle(100);
            assertTrue(host.top() instanceof PunchActivity);
            // 20 more seconds reach 120 s since the touch, which logs the employee out.
            clock.advanceTimeBy(20, TimeUnit.SECONDS);
            host.waitFor(LoginActivity.class);
            host.waitForText("You were logged out because of inactivity.");
        }
    }
}
