/*
 * Sends analytics events for the login screens. Custom dimensions are keyed by integer index in a
 * SparseArray and passed with the event strings to AnalyticsUtil.
 */
package com.lannevik.kiosk.ui.login;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lannevik.kiosk.util.AnalyticsUtil;

import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_APP_LOCATION;
import static com.lannevik.kiosk.util.AnalyticsConstants.INDEX_ERROR_AND_WARNING_MESSAGE;

public class LoginAnalyticsReporter {

    public final AnalyticsUtil mAnalyticsUtil;

    public LoginAnalyticsReporter(AnalyticsUtil analyticsUtil) {
        mAnalyticsUtil = analyticsUtil;
    }

    /**
     * Reports navigation to admin login, with the app location dimension set to Login.
     */
    public void sendAdminAnalytics() {
        SparseArray<String> customDimens = new SparseArray<>();
        customDimens.put(INDEX_APP_LOCATION, "Login");
        mAnalyticsUtil.sendEvent("Login",
                "Sub-Navigation",
                "Admin",
                customDimens);
    }

    /**
     * Key 12 records the result, and key 7 becomes Login Error Pop-up when an error message is
     * given, else Login. TextUtils.isEmpty treats null like an empty string, so neither one sets
     * the error dimension.
     */
    public void sendLoginAnalytics(boolean success, String errorMsg) {
        SparseArray<String> customDimens = new SparseArray<>();
        customDimens.put(12,
                success ? "Success" : "Fail");
        if (!TextUtils.isEmpty(errorMsg)) {
            customDimens.put(INDEX_ERROR_AND_WARNING_MESSAGE, errorMsg);
            customDimens.put(7,
                    "Login Error Pop-up");
        } else {
            customDimens.put(7,
                    "Login");
        }
        mAnalyticsUtil.sendEvent("Login",
                "Submit User ID",
                null,
                customDimens);
    }
}
