/*
 * Hosts RegistrationFragment and turns its RegistrationCallback outcomes into screen changes: a
 * failure shows an alert dialog with the given message and keeps the user here, and a success
 * opens terminal selection and closes this activity.
 */
package com.lannevik.kiosk.ui.registration;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.registration.terminal.TerminalSelectionActivity;
import com.lannevik.kiosk.util.DaggerUtil;

import com.metova.slim.annotation.Layout;

@Layout(R.layout.activity_registration)
public class RegistrationActivity
        extends BaseActivity
        implements RegistrationFragment.RegistrationCallback {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate so the injected base-class services exist
        // before the rest of setup.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
	    setShouldAutomaticallyRefreshToken(false);
        // Keeps the soft keyboard hidden when the screen opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            // The user is going to registration, so we need to add the registration fragment.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, RegistrationFragment.newInstance(), RegistrationFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void failedRegistration(String message) {
        // Show an error with the message that was passed.
        AlertDialog errorDialog = new AlertDialog.Builder(this).create();
        errorDialog.setTitle(getString(R.string.registration_failure));
        errorDialog.setMessage(message);
        // The neutral button only dismisses, leaving the form as it was so the user can retry.
        errorDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> dialog.dismiss());
        errorDialog.show();
    }

    @Override
    public void successfulRegistration() {
        // Go to the terminal selection screen
        startActivity(new Intent(this, TerminalSelectionActivity.class));
        // Finishing removes registration from the back stack, so Back from terminal selection does
        // not return here.
        finish();
    }
}
