/*
 * Starts the kiosk through KioskHost as the launcher would and checks where it lands. A fresh
 * install reaches RegistrationActivity with its client id field, while a kiosk registered to the
 * "Front Desk" terminal, its screens then closed, reaches LoginActivity showing LoginFragment.
 */
package com.lannevik.kiosk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.di.DaggerApplicationComponent;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.login.LoginFragment;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.util.DaggerUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void aFreshInstallLandsOnRegistration() throws Exception {
        // Confirms that Robolectric built the app's own application class and Dagger component, so
        // the screens below run with the app's real wiring.
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        assertTrue(DaggerUtil.getInstance().getApplicationComponent() instanceof DaggerApplicationComponent);
        try (KioskHost host = new KioskHost()) {
            host.launch();
            host.waitFor(RegistrationActivity.class);
            assertNotNull(host.view(R.id.client_id_edit_text));
        }
    }

    @Test
    public void aRegisteredKioskLandsOnTheLoginScreen() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.register("Front Desk");
            // Closing every screen first means the next launch finds the kiosk only through what
            // registration stored.
            host.finishAll();
            host.launch();
            LoginActivity login = host.waitFor(LoginActivity.class);
            // waitUntil keeps stepping the host until page_content holds a LoginFragment, and
            // fails after ten seconds.
            host.waitUntil(() -> login.getSupportFragmentManager().findFragmentById(R.id.page_content) instanceof LoginFragment);
        }
    }
}
