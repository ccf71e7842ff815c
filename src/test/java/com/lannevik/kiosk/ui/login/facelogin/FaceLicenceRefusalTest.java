package com.lannevik.kiosk.ui.login.facelogin;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.di.module.FaceRecognitionModule;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.login.LoginFragment;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** On a face kiosk the face SDK refuses without a licence; each face job shows what its code shows for that. */
@RunWith(RobolectricTestRunner.class)
public class FaceLicenceRefusalTest {

    @Test
    public void faceJobsEndInTheirRefusalScreens() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (KioskHost host = new KioskHost()) {
            // a kiosk user with a face template on the server: the first sync needs the face SDK
            host.backend.enrol("E1001", "{\"data\":[1,2],\"version\":1}");
            host.launch();
            host.waitFor(RegistrationActivity.class);
            host.type(R.id.client_id_edit_text, BackendStandIn.ALIAS);
            host.type(R.id.pin_edit_text, BackendStandIn.KIOSK_PIN);
            host.click(R.id.register_button);
            host.waitFor(TerminalSelectionActivity.class);
            host.clickRow(R.id.terminal_list, "Face Kiosk");
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.terminal_error));

            // face login asks for the SDK, is refused, and starts no session
            host.finishAll();
            LoginActivity login = (LoginActivity) host.launch();
            host.waitUntil(() -> page(login) instanceof FaceLoginFragment);
            host.settle(1000);
            assertSame(login, host.top());
            assertNull(FaceRecognitionModule.verID);

            // the face check after an id login finds no faces
            host.click(R.id.login_mode_button);
            host.waitUntil(() -> page(login) instanceof LoginFragment);
            host.type(R.id.login_id_edit_text, "1001");
            host.click(R.id.login_submit_button);
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.user_has_no_face_profiles));
            host.dismissDialog();

            // the face enrolment starts from the admin options, and admin login on a face kiosk fails first
            host.click(R.id.login_admin_button);
            host.waitUntil(() -> page(login) instanceof AdminLoginFragment);
            host.type(R.id.admin_login_id_edit_text, "1002");
            host.click(R.id.admin_login_button);
            host.waitForText(RuntimeEnvironment.getApplication().getString(R.string.generic_admin_login_failure_message));
            assertTrue(host.top() instanceof LoginActivity);
        }
    }

    static Object page(LoginActivity login) {
        return login.getSupportFragmentManager().findFragmentById(R.id.page_content);
    }
}
