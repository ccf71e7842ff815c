/*
 * Covers kiosk registration: its refusals for a missing PIN, an unknown alias and a wrong PIN,
 * then the terminal list and storing the chosen terminal with its settings. Each test starts the
 * app with KioskHost.launch and fills the registration form with the register helper.
 */
package com.lannevik.kiosk.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lannevik.kiosk.KioskHost;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.services.BackendStandIn;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /**
     * Fills in the alias and PIN and submits; callers then wait for whatever screen or message
     * follows.
     */
    private static void register(KioskHost host, String alias, String pin) {
        host.type(R.id.client_id_edit_text, alias);
        host.type(R.id.pin_edit_text, pin);
        host.click(R.id.register_button);
    }

    @Test
    public void registrationRefusesEmptyFieldsUnknownAliasAndWrongPin() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.launch();
            host.waitFor(RegistrationActivity.class);
            register(host, BackendStandIn.ALIAS, "");
            // An empty PIN is refused with this message, and no result from the server is checked
            // here.
            host.waitForText("Please enter the client ID and PIN.");
            host.dismissDialog();
            register(host, "nobody", BackendStandIn.KIOSK_PIN);
            // The message quotes the alias that was typed.
            host.waitForText("Unable to locate the Customer Alias 'nobody'");
            host.dismissDialog();
            register(host, BackendStandIn.ALIAS, "9999");
            host.waitForText("The PIN was not recognized.");
            // The wrong PIN message appears in a dialog titled Registration Failure, and
            // registration stays on top.
            assertTrue(host.dialogText().contains("Registration Failure"));
            assertTrue(host.top() instanceof RegistrationActivity);
        }
    }

    @Test
    public void registeringListsTheTerminalsAndStoresTheChosenOne() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.launch();
            host.waitFor(RegistrationActivity.class);
            register(host, BackendStandIn.ALIAS, BackendStandIn.KIOSK_PIN);
            TerminalSelectionActivity terminals = host.waitFor(TerminalSelectionActivity.class);
            // The alias is already saved when the terminal list opens, before any terminal is
            // chosen.
            assertEquals(BackendStandIn.ALIAS, terminals.preferenceUtil.getCustomerAlias());
            // The wait for a terminal name makes sure the list has loaded before the screen text
            // is read.
            host.waitForText("Dock Door");
            String shown = host.screenText();
            assertTrue(shown, shown.contains("Front Desk") && shown.contains("Break Room") && shown.contains("Face Kiosk"));
            // The server's deleted terminal must not be offered.
            assertFalse("deleted terminal listed", shown.contains("Old Lobby"));
            // One click sets the save images switch, so the assertion at the end expects saving to
            // the camera roll to be off.
            host.click(R.id.save_images_switch);
            host.clickRow(R.id.terminal_list, "Dock Door");
            LoginActivity login = host.waitFor(LoginActivity.class);
            // Choosing a row stores that terminal as the current kiosk and opens login.
            assertEquals("Dock Door", login.mBoxStoreUtil.getCurrentKiosk().getName());
            assertFalse(login.mPrefs.getSaveCameraRoll());
        }
    }

    @Test
    public void backFromTerminalSelectionReturnsToRegistration() throws Exception {
        try (KioskHost host = new KioskHost()) {
            host.launch();
            host.waitFor(RegistrationActivity.class);
            register(host, BackendStandIn.ALIAS, BackendStandIn.KIOSK_PIN);
            host.waitFor(TerminalSelectionActivity.class);
            host.click(R.id.back_button);
            // Back leaves terminal selection and returns to the registration form.
            host.waitFor(RegistrationActivity.class);
        }
    }
}
