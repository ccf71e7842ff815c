/*
 * Hosts TerminalSelectionFragment and implements its callback, turning the fragment's requests
 * into navigation or an error alert. Going back opens RegistrationActivity, and choosing a
 * terminal without face recognition opens LoginActivity; both finish this activity. A failed
 * terminal load shows a dismissible alert and leaves the user on this screen.
 */
package com.lannevik.kiosk.ui.registration.terminal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.util.DaggerUtil;

import com.metova.slim.annotation.Layout;

@Layout(R.layout.activity_terminal_selection)
public class TerminalSelectionActivity extends BaseActivity implements TerminalSelectionFragment.TerminalSelectionCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the members declared by BaseActivity before any of them can be used.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, TerminalSelectionFragment.newInstance(), TerminalSelectionFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void goBackToRegistration() {
        startActivity(new Intent(this, RegistrationActivity.class));
        // Finishing removes this screen from the back stack, so Back from registration does not
        // return here.
        finish();
    }

    @Override
    public void kioskTerminalLoadFailure() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.terminal_failure));
        alertDialog.setMessage(getString(R.string.terminal_error));
        // The OK button only dismisses the alert; no retry is started and the activity stays open.
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", (dialog, which) -> dialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
