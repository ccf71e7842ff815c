/*
 * Static entry points for the employee registration option: the setting is reported off, both the
 * settings and registration screens open FaceRegistrationInitiationActivity, and the admin option
 * label comes from the register_face string resource.
 */
package com.lannevik.kiosk.ui.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.faceregistration.FaceRegistrationInitiationActivity;

public class BaseEmployeeRegistration {

    public static boolean settingEnabled() {
        return false;
    }

    public static Intent getSettingsScreen(Activity activity) {
        return new Intent(activity, FaceRegistrationInitiationActivity.class);
    }

    public static Intent getRegistrationScreen(Activity activity) {
        return new Intent(activity, FaceRegistrationInitiationActivity.class);
    }

    public static String getAdminOptionString(Context context) {
        return context.getString(R.string.register_face);
    }
}
