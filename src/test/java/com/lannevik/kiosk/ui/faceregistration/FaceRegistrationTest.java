/*
 * Runs an admin through face registration on a face kiosk with the SDK's test session installed,
 * enrolling employee 1001 three times with different captures. The first enrolment finds no
 * templates and goes straight through. The second finds templates and chooses to add, leaving two.
 * The third chooses to delete the existing ones, leaving only its own. After each step the test
 * waits until the backend's template set for E1001 matches what the choice should produce.
 * Templates are compared as the Gson JSON of a RecognizableSubject.
 */
package com.lannevik.kiosk.ui.faceregistration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;

import com.dalvinex.verid.core.RecognizableFace;
import com.dalvinex.verid.core.RecognizableSubject;
import com.dalvinex.verid.core.TestSession;
import com.dalvinex.verid.ui.VerIDSessionActivity;
import com.google.gson.Gson;
import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

/** Behind the licence check: an admin enrols an employee's face, replacing or adding to the templates, and they are uploaded. */
@RunWith(RobolectricTestRunner.class)
public class FaceRegistrationTest {

    /**
     * verID is static, so it is cleared to keep the session's instance out of later tests.
     */
    @After
    public void takeBackTheVerID() {
        FaceRecognitionModule.verID = null;
    }

    @Test
    public void enrolmentStoresAddsOrReplacesTheTemplatesAndUploadsThem() throws Exception {
        // Granted before the app starts, since face registration uses the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (KioskHost host = new KioskHost(); TestSession session = new TestSession(RuntimeEnvironment.getApplication())) {
            FaceRecognitionModule.verID = session.verID;
            host.register("Face Kiosk");
            // face login's session stand-in sees nobody; the admin goes on by id
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.unable_to_identify_please_take_action));
            // button1 is the positive button of the dialog that reports no identification.
            host.click(android.R.id.button1);
            host.click(R.id.login_admin_button);
            host.type(R.id.admin_login_id_edit_text, "1002");
            host.click(R.id.admin_login_button);
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.admin_options));
            // Picks the register-face row by its text in the admin options list.
            host.clickRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getId(), RuntimeEnvironment.getApplication().getString(R.string.register_face));
            host.waitFor(FaceRegistrationInitiationActivity.class);

            RecognizableFace first = session.face(TestSession.ALICE, 1);
            RecognizableFace second = session.face(TestSession.ALICE, 2);
            RecognizableFace third = session.face(TestSession.ALICE, 3);
            enrol(host, session, first, 0);
            // Compared as a set, so the order in which the backend keeps templates does not
            // matter.
            host.waitUntil(() -> new HashSet<>(host.backend.templatesOf("E1001")).equals(json(first)));
            enrol(host, session, second, android.R.id.button3); // add template
            host.waitUntil(() -> host.backend.templatesOf("E1001").size() == 2);
            assertEquals(json(first, second), new HashSet<>(host.backend.templatesOf("E1001")));
            enrol(host, session, third, android.R.id.button1); // delete existing
            host.waitUntil(() -> host.backend.templatesOf("E1001").size() == 1);
            assertEquals(json(third), new HashSet<>(host.backend.templatesOf("E1001")));
        }
    }

    /**
     * Answers the next VerIDSessionActivity with a capture of the given face, submits user id 1001
     * and accepts the terms. A choice of 0 expects no prompt about existing templates. Any other
     * value is the dialog button clicked when that prompt appears.
     */
    private static void enrol(KioskHost host, TestSession session, RecognizableFace face, int choice) {
        host.answer(VerIDSessionActivity.class, session.seeing(face));
        host.type(R.id.id_edit_text, "1001");
        host.click(R.id.register_face_submit_button);
        host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.register_face_terms));
        host.click(android.R.id.button1); // accept
        if (choice != 0) {
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.face_template_exists_message));
            host.click(choice);
        }
    }

    /**
     * Builds each face's template string the way the backend holds it: the Gson form of a
     * RecognizableSubject made from its recognition data and version.
     */
    private static Set<String> json(RecognizableFace... faces) {
        Set<String> templates = new HashSet<>();
        for (RecognizableFace face : faces) {
            templates.add(new Gson().toJson(new RecognizableSubject(face.getRecognitionData(), face.getVersion())));
        }
        return templates;
    }
}
