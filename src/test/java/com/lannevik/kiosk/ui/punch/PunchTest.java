/*
 * Drives the punch flows against BackendStandIn, which records each employee's punches in order.
 * The backend lists them by type, so types() gives a history such as "2,4". Helpers log Ada (1001)
 * in and wait until her punch screen has loaded. Tests that depend on the app's Rx timers take the
 * TestScheduler from host.rxClock() and advance it a second at a time with tickUntil. Camera,
 * location and storage are set up through Robolectric shadows before the host starts, because the
 * punch screen asks for these when it opens.
 */
package com.lannevik.kiosk.ui.punch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.ui.laborlevel.LaborLevelActivity;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** The punch jobs from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PunchTest {

    static List<BackendStandIn.Punch> punches(KioskHost host) {
        // The backend's record of Ada's punches, in the order they were saved.
        return host.backend.punchesOf("E1001");
    }

    static String types(KioskHost host) {
        // Joins the punch types with commas: after a clock-in and then a Start Lunch this gives
        // "2,4", and the tests compare against that.
        return punches(host).stream().map(p -> String.valueOf(p.type)).collect(Collectors.joining(","));
    }

    /** Runs the app's timers a second at a time until the condition holds. */
    static void tickUntil(KioskHost host, TestScheduler clock, BooleanSupplier condition) {
        host.waitUntil(() -> {
            // Each check advances the scheduler by one second, so a timeout of n seconds passes
            // after about n checks with no real waiting.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    static boolean swipeAndGoPending(KioskHost host) {
        // True while the punch screen is on top and its swipe-and-go punch has been submitted but
        // has not finished yet.
        return host.top() instanceof PunchActivity && ((PunchActivity) host.top()).punchFragment.isSwipeAndGoPunchSubmitted;
    }

    /** Logs Ada in at the Front Desk once her punch screen has loaded her labor levels. */
    static void login(KioskHost host) {
        host.login("1001", "1111");
        // The wait covers two things: the labor levels are no longer being updated and a default
        // punch is set. Clicking before both would act on a screen that is still loading.
        host.waitUntil(() -> host.top() instanceof PunchActivity && !((PunchActivity) host.top()).punchFragment.updateLaborLevels
                && ((PunchActivity) host.top()).punchFragment.mDefaultPunch != null);
    }

    /** Clocks Ada in with the default punch at her home labor levels, and closes the confirmation. */
    static void clockIn(KioskHost host) {
        login(host);
        // With no punch today the default action is Clock In, so this helper has to be called from
        // that state.
        assertEquals("Clock In", ((Button) host.view(R.id.punch_action_button)).getText().toString());
        host.click(R.id.punch_action_button);
        host.waitFor(LaborLevelActivity.class);
        host.click(R.id.labor_level_action_button);
        host.waitFor(PunchSuccessActivity.class);
        host.click(R.id.close_button);
        // Closing the confirmation returns to login, ready for the next login.
        host.waitFor(LoginActivity.class);
    }

    /** The default next action, then another the punch states allow; a punch they don't allow is refused. */
    @Test
    public void punchesTheDefaultOrAnotherAllowedAction() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            login(host);
            host.click(R.id.options_button);
            host.clickText("Start Break");
            // With no punch today the state counts as after Clock Out, so Start Break is refused
            // and nothing is recorded.
            host.waitForText("Punch rejected: Start Break cannot follow Clock Out.");
            host.dismissDialog();
            host.click(R.id.logout_button);
            clockIn(host);
            login(host);
            assertEquals("Start Break", ((Button) host.view(R.id.punch_action_button)).getText().toString());
            // After a clock-in the options list Start Lunch, Clock Out and Transfer in this order,
            // next to the Start Break default.
            assertTrue(host.screenText(), host.screenText().contains("Start Lunch\nClock Out\nTransfer\n"));
            host.clickText("Start Lunch");
            host.waitFor(PunchSuccessActivity.class);
            // Only the clock-in (2) and the lunch (4) were saved; the refused break left no
            // record.
            assertEquals("2,4", types(host));
        }
    }

    /** The punch goes by itself after login, its confirmation times out to login; an error logs out with its message. */
    @Test
    public void swipeAndGoPunchesRightAfterLogin() throws Exception {
        try (KioskHost host = new KioskHost()) {
            TestScheduler clock = host.rxClock();
            host.refuse(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            host.register("Dock Door");
            // The Dock Door kiosk was registered for swipe and go, and this login gives no
            // password.
            host.login("1001", "");
            host.waitUntil(() -> swipeAndGoPending(host));
            tickUntil(host, clock, () -> host.top() instanceof PunchSuccessActivity);
            assertEquals("Thank you, Ada Lovelace!\nYour punch was saved.\n", host.screenText());
            // The punch that went by itself is one clock-in.
            assertEquals("2", types(host));
            tickUntil(host, clock, () -> host.top() instanceof LoginActivity);
            host.login("1001", "");
            host.waitUntil(() -> swipeAndGoPending(host));
            // Expiring the tokens while the second punch is pending makes that punch fail.
            host.backend.expireTokens();
            tickUntil(host, clock, () -> host.top() instanceof LoginActivity);
            host.waitForText(BackendStandIn.AUTH_TOKEN_FAILED);
            // The failed punch left the record at the single clock-in.
            assertEquals("2", types(host));
        }
    }

    /** A child level chosen for each asked parent goes with the punch, then on to the punch's prompts. */
    @Test
    public void laborLevelsChosenForAPunch() throws Exception {
        try (KioskHost host = new KioskHost()) {
            // A clock-in seeded on the backend makes Transfer one of the offered actions.
            host.backend.punch("E1001", 2, System.currentTimeMillis());
            host.register("Front Desk");
            login(host);
            host.clickText("Transfer");
            host.waitFor(LaborLevelActivity.class);
            host.clickRow(R.id.parent_labor_level_list, "Job");
            // Picking the Job parent lists its children, with Unassigned first.
            assertEquals("Back\nJob\nUnassigned\nCashier\nStocker\n", host.screenText());
            host.clickRow(R.id.labor_level_list, "Stocker");
            assertTrue(host.screenText().contains("Department\nFront Office\nJob\nStocker\nTransfer\n"));
            host.click(R.id.labor_level_action_button);
            host.waitFor(PunchPromptActivity.class);
            host.click(R.id.btn_punchprompt_submit);
            host.waitForText("You transferred at Front Office, Stocker.");
            // Index 1, because index 0 is the seeded clock-in.
            BackendStandIn.Punch transfer = punches(host).get(1);
            // The punch type and both labor level IDs are put in one string, so a mismatch shows
            // all three together.
            assertEquals("8 11 22", transfer.type + " " + transfer.params.laborLevel1 + " " + transfer.params.laborLevel2);
        }
    }

    /** Choice, text, number and date answers go with the punch; a required one left empty is asked for. */
    @Test
    public void punchPromptsAnsweredWithThePunch() throws Exception {
        // A tall screen lays out every prompt row, and the test reaches those rows by position
        // with getChildAt.
        RuntimeEnvironment.setQualifiers("h1280dp");
        try (KioskHost host = new KioskHost()) {
            // The seeded clock-in makes Clock Out available, and Clock Out carries the prompts.
            host.backend.punch("E1001", 2, System.currentTimeMillis());
            host.register("Front Desk");
            login(host);
            host.clickText("Clock Out");
            host.waitFor(PunchPromptActivity.class);
            // Lets the prompt list load before submitting it empty.
            host.settle(200);
            host.click(R.id.btn_punchprompt_submit);
            // The submit with nothing answered has to be stopped by the required-answer check.
            assertEquals("Error\nPlease answer all required questions.\nOK\n", host.dialogText());
            host.dismissDialog();
            host.clickText("Select a date");
            host.pickDate(new java.util.Date(1710504000000L)); // 2024-03-15 12:00 UTC
            RecyclerView list = (RecyclerView) host.view(R.id.list_punchprompts);
            ((Spinner) list.getChildAt(0).findViewById(R.id.spinner_definedanswers_punchprompt)).setSelection(1);
            ((EditText) list.getChildAt(1).findViewById(R.id.edittext_punchprompt_answer)).setText("All good");
            ((EditText) list.getChildAt(2).findViewById(R.id.edittext_punchprompt_answer)).setText("42");
            // Runs the app once more so that it picks up the spinner selection and the typed text
            // before the submit.
            host.step();
            host.click(R.id.btn_punchprompt_submit);
            host.waitFor(PunchSuccessActivity.class);
            String answers = punches(host).get(1).params.punchPromptEmpAnswers.stream()
                    .map(a -> a.punchPromptQuestionID + ":" + a.punchPromptDefinedAnswerID + ":" + a.answerData).collect(Collectors.joining(" "));
            // Each answer is question:definedAnswer:data. The choice gives its defined answer ID
            // with null data; text, number and date give 0 with their text, and the date is
            // written year/month/day with slashes.
            assertEquals("1:11:null 2:0:All good 3:0:42 4:0:2024/03/15", answers);
        }
    }

    /**
     * Who punched, what and at which levels, and the photo the camera took when the punch was asked for, saved to the
     * device's pictures; then back to login by the timer (the close button is clockIn's).
     */
    @Test
    public void confirmationThenBackToLogin() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A front camera, and the low quality profile registered for it below, let the punch
        // screen's camera view open under Robolectric.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamcorderProfile.addProfile(0, android.media.CamcorderProfile.QUALITY_LOW,
                ShadowCamcorderProfile.createProfile(0, 0, 1, 1, 30, 640, 480, 2, 3, 1, 44100, 1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        try (KioskHost host = new KioskHost()) {
            TestScheduler clock = host.rxClock();
            host.register("Front Desk");
            login(host);
            PunchFragment punch = ((PunchActivity) host.top()).punchFragment;
            // The punch click needs an open camera, because the photo is taken when the punch is
            // asked for.
            host.waitUntil(() -> punch.cameraView.isOpened());
            host.click(R.id.punch_action_button);
            // The capture has already started before the labor levels are confirmed.
            assertTrue(punch.capturingImage);
            host.click(R.id.labor_level_action_button);
            host.waitFor(PunchSuccessActivity.class);
            assertEquals("Thank you, Ada Lovelace!\nYou clocked in at Front Office, Cashier.\nClose\n", host.screenText());
            PunchSuccessActivity success = (PunchSuccessActivity) host.top();
            host.waitUntil(() -> success.roundImageView.getDrawable() != null);
            Bitmap shown = ((BitmapDrawable) success.roundImageView.getDrawable()).getBitmap();
            // The image shown has been scaled to the size of its view.
            assertEquals(success.roundImageView.getWidth() + "x" + success.roundImageView.getHeight(), shown.getWidth() + "x" + shown.getHeight());
            // Robolectric's legacy graphics don't paint the crop the view shows, so the pixels are checked in the photo it loaded
            Bitmap saved = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getContentResolver()
                    .openInputStream(success.getUriFromContentResolver(success.imageName + ".jpg")));
            Bitmap taken = BitmapFactory.decodeByteArray(host.picture, 0, host.picture.length);
            // The same size and the same sample pixel show that the saved picture is the photo the
            // camera returned, not some other image.
            assertEquals(taken.getWidth() + "x" + taken.getHeight() + " " + taken.getPixel(16, 12),
                    saved.getWidth() + "x" + saved.getHeight() + " " + saved.getPixel(16, 12));
            // No close click here: the confirmation's timer alone returns to login.
            tickUntil(host, clock, () -> host.top() instanceof LoginActivity);
        }
    }

    /** Offline, a user stored on the device logs in and punches; the punch is sent when the connection returns. */
    @Test
    public void offlinePunchQueuedUntilTheConnectionReturns() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            // Logging in while online is what stores Ada's login on the device for offline use.
            clockIn(host);
            host.connection(false);
            host.waitForText("Offline Mode");
            host.type(R.id.login_id_edit_text, "1002");
            host.type(R.id.login_password_edit_text, "2222");
            host.click(R.id.login_submit_button);
            // Employee 1002 has never logged in on this device, so the offline login is refused.
            host.waitForText("Your login information is not on this device. Please log in while online.");
            host.dismissDialog();
            host.login("1001", "1111");
            // The clock-in kept on the device makes Start Break the default offline.
            host.waitForText("Start Break");
            host.click(R.id.punch_action_button);
            host.waitForText("You started break at Front Office, Cashier.");
            // While offline the break is held on the device, so the backend still has only the
            // clock-in.
            assertEquals("2", types(host));
            host.connection(true);
            // Reconnecting sends the queued break, recorded as type 6.
            host.waitUntil(() -> types(host).equals("2,6"));
            // The queued break keeps the home Department level of the earlier clock-in.
            assertEquals(11, punches(host).get(1).params.laborLevel1);
        }
    }

    /** The screen asks one at a time, the camera's first, each as it resumes from the last prompt; a refused one is explained. */
    @Test
    public void refusedPermissionsShowTheirMessages() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.refuse(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
            host.register("Front Desk");
            login(host);
            host.waitForText("Storage permission is needed to save photos.");
            // The location message is checked among every dialog still showing, because the
            // storage dialog is the latest one and is on top of it.
            assertTrue(ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d.isShowing() && KioskHost.texts(d.getWindow().getDecorView()).contains("Location permission is needed.")));
        }
    }

    /** With location off, granting the permission offers the location settings. */
    @Test
    public void locationOffOffersTheSettings() throws Exception {
        // Granting camera and audio keeps those requests out of the way, so the location check is
        // the one that shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLocationEnabled(false);
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            login(host);
            host.waitForText("GPS and WiFi are not enabled.");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            host.settle(100);
            // The positive button leaves the app for the system's location settings, and the host
            // records that intent.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, host.outside.get(0).getAction());
        }
    }
}
