/*
 * Runs face login, the face check after an id login and the admin's face check against a
 * TestSession, whose VerID the app reads from the static FaceRecognitionModule.verID. Each test
 * registers a Face Kiosk through KioskHost. host.answer makes each start of VerIDSessionActivity
 * return the result that session.seeing builds from the chosen face samples. session.enrol decides
 * ahead of the camera session which faces are known, and under which employee number. The static
 * is set before each test and cleared after it, so that state does not reach other test classes.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;

import com.dalvinex.verid.core.TestSession;
import com.dalvinex.verid.ui.VerIDSessionActivity;
import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.login.LoginFragment;
import com.lannevik.kiosk.ui.punch.PunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

/** Behind the licence check: the app is handed a VerID built from the SDK's parts, and the camera session is played. */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest {

    /**
     * Shared by setup, teardown and the tests: the tests enrol more faces in it and build camera
     * answers from its samples.
     */
    private TestSession session;

    @Before
    public void handTheAppAVerID() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        session = new TestSession(RuntimeEnvironment.getApplication());
        // The app reads the VerID from this static field, so setting it here lets the face jobs
        // run without the SDK's licence refusal.
        FaceRecognitionModule.verID = session.verID;
        // Alice's sample 0 is the enrolled face; the tests show her other samples, so a match has
        // to come from a different capture of the same person.
        session.enrol("1001", session.face(TestSession.ALICE, 0));
    }

    @After
    public void takeItBack() {
        // Clearing the static field keeps this VerID out of later tests, which may expect the
        // field to be null.
        FaceRecognitionModule.verID = null;
        session.close();
    }

    @Test
    public void anEnrolledFaceLogsTheEmployeeIn() throws Exception {
        try (KioskHost host = new KioskHost()) {
            // The answer is set before registering because choosing the Face Kiosk goes straight
            // to face login and its camera session.
            host.answer(VerIDSessionActivity.class, session.seeing(session.face(TestSession.ALICE, 2)));
            host.register("Face Kiosk");
            // A match logs the employee in: the current user saved on the punch screen is the
            // enrolled employee's identifier.
            assertEquals("E1001", host.waitFor(PunchActivity.class).mBoxStoreUtil.getCurrentUser().getEmpIdentifier());
        }
    }

    @Test
    public void anUnknownFaceOrTwoEmployeesAreNotLoggedIn() throws Exception {
        String unidentified = RuntimeEnvironment.getApplication().getString(R.string.unable_to_identify_please_take_action);
        try (KioskHost host = new KioskHost()) {
            // Bob is not enrolled at this point, so the first session identifies no one.
            host.answer(VerIDSessionActivity.class, session.seeing(session.face(TestSession.BOB, 1)));
            host.register("Face Kiosk");
            host.waitForText(unidentified);

            // Once Bob is enrolled, a frame that shows both Alice and Bob matches two employees,
            // and that is also refused.
            session.enrol("1002", session.face(TestSession.BOB, 1));
            host.answer(VerIDSessionActivity.class, session.seeing(session.face(TestSession.ALICE, 2), session.face(TestSession.BOB, 3)));
            Dialog first = ShadowDialog.getLatestDialog();
            host.click(android.R.id.button3); // try again
            // Each try opens a new dialog, so the wait compares it with the previous one and does
            // not pass on the old dialog's text.
            host.waitUntil(() -> ShadowDialog.getLatestDialog() != first && host.dialogText().contains(unidentified));
            assertTrue(host.top() instanceof LoginActivity);
        }
    }

    @Test
    public void aFaceWhoseLoginIsRefusedIsNotLoggedIn() throws Exception {
        session.enrol("1004", session.face(TestSession.BOB, 1));
        try (KioskHost host = new KioskHost()) {
            // the stand-in answers 1004's login: punching is not allowed at this kiosk
            host.answer(VerIDSessionActivity.class, session.seeing(session.face(TestSession.BOB, 2)));
            host.register("Face Kiosk");
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.unable_to_identify_please_take_action));
            // The short settle gives a refused login time to open any other screen before the
            // check that login is still on top.
            host.settle(200);
            assertTrue(host.top() instanceof LoginActivity);
        }
    }

    @Test
    public void anAdminWithAnEnrolledFaceIsAskedForIt() throws Exception {
        session.enrol("1002", session.face(TestSession.BOB, 1));
        Function<Intent, Intent> seeing = session.seeing(session.face(TestSession.BOB, 2));
        // A one-element array lets the lambda count sessions, since a captured local has to be
        // effectively final.
        int[] sessions = {0};
        try (KioskHost host = new KioskHost()) {
            host.register("Face Kiosk");
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.unable_to_identify_please_take_action));
            host.click(android.R.id.button1); // use login
            host.click(R.id.login_admin_button);
            // The answer is set only after the failed face login, so the count covers just the
            // sessions started by the admin login.
            host.answer(VerIDSessionActivity.class, request -> {
                sessions[0]++;
                return seeing.apply(request);
            });
            host.type(R.id.admin_login_id_edit_text, "1002");
            host.click(R.id.admin_login_button);
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.admin_options));
            // The admin login asked for exactly one face session before it opened the admin
            // options.
            assertEquals(1, sessions[0]);
        }
    }

    @Test
    public void anIdLoginIsConfirmedByTheEmployeesFace() throws Exception {
        try (KioskHost host = new KioskHost()) {
            // the session stand-in sees no face, so face login fails and offers the id login
            host.register("Face Kiosk");
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.unable_to_identify_please_take_action));
            host.click(android.R.id.button1); // use login
            LoginActivity login = (LoginActivity) host.top();
            host.waitUntil(() -> FaceLicenceRefusalTest.page(login) instanceof LoginFragment);
            // The face answer is set after the first failure, so only the face check that follows
            // the id login sees Alice.
            host.answer(VerIDSessionActivity.class, session.seeing(session.face(TestSession.ALICE, 2)));
            host.type(R.id.login_id_edit_text, "1001");
            host.click(R.id.login_submit_button);
            assertEquals("E1001", host.waitFor(PunchActivity.class).mBoxStoreUtil.getCurrentUser().getEmpIdentifier());
        }
    }
}
