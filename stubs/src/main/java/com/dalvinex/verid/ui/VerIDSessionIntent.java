/*
 * Stand-in for the face SDK's camera session UI library (no registry serves it): the intent that
 * starts a face session for a VerID environment with the given settings.
 */
package com.dalvinex.verid.ui;

import android.content.Context;
import android.content.Intent;

import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionSettings;

public class VerIDSessionIntent extends Intent {

    public static final String EXTRA_VERID = "com.dalvinex.verid.ui.EXTRA_VERID";
    public static final String EXTRA_SETTINGS = "com.dalvinex.verid.ui.EXTRA_SETTINGS";
    public static final String EXTRA_RESULT = "com.dalvinex.verid.ui.EXTRA_RESULT";

    public VerIDSessionIntent(Context context, VerID verID, VerIDSessionSettings settings) {
        super(context, VerIDSessionActivity.class);
        putExtra(EXTRA_VERID, verID.getInstanceId());
        putExtra(EXTRA_SETTINGS, settings);
    }
}
