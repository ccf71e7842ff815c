/*
 * Runs the "more" menu screen: on a fresh start it places a MoreFragment in the R.id.fragment
 * container, then serves as that fragment's MoreSelectionCallback. Each menu choice either starts
 * the matching activity, finishes this one, or logs out. Dependencies are injected at the top of
 * onCreate, before any callback can use mBoxStoreUtil or mPrefs. On a self-service kiosk the back
 * key logs out instead of doing the default back action.
 */
package com.lannevik.kiosk.ui.more;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.login.LoginActivity;
import com.lannevik.kiosk.ui.payadjustment.adjustment.PayAdjustmentActivity;
import com.lannevik.kiosk.ui.schedule.ScheduleActivity;
import com.lannevik.kiosk.ui.timecard.TimeCardActivity;
import com.lannevik.kiosk.ui.timeoff.TimeOffActivity;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.metova.slim.annotation.Layout;

@Layout(R.layout.activity_more)
public class MoreActivity extends BaseActivity implements MoreFragment.MoreSelectionCallback {
    public BoxStoreUtil mBoxStoreUtil;
    public PreferenceUtil mPrefs;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Skipped when the activity is rebuilt from saved state, so the fragment setup below runs
        // only on a fresh launch.
        if (savedInstanceState == null) {
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, MoreFragment.newInstance(), MoreFragment.TAG);
            transaction.commit();
        }
    }

    @Override public void close() {
        finish();
    }

    @Override public void goToPayAdjustments() {
        startActivity(new Intent(this, PayAdjustmentActivity.class));
    }

    @Override public void goToTimeCard() {
        startActivity(new Intent(this, TimeCardActivity.class));
    }

    @Override public void goToTimeOffRequests() {
        startActivity(new Intent(this, TimeOffActivity.class));
    }

    @Override public void goToViewSchedules() {
        startActivity(new Intent(this, ScheduleActivity.class));
    }

    /**
     * Starts the login screen, then clears the stored login credentials, then finishes so this
     * screen leaves the back stack and cannot be returned to.
     */
    @Override public void logout() {
        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        mPrefs.clearLoginCreds();
        finish();
    }

    /**
     * Reads the current kiosk on every back press, so a change of kiosk mode takes effect without
     * recreating the activity.
     */
    @Override public void onBackPressed() {
        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();
        // Self-service kiosks treat back as logout, so the user never returns to a previous screen
        // still signed in; other kiosks keep the normal back behaviour.
        if (KioskOperations.isSelfService(currentKiosk)) {
            logout();
        } else {
            super.onBackPressed();
        }
    }
}
