/*
 * Stand-in for the face SDK's camera session activity (the UI library and its camera can't be
 * had): it captures nothing and answers at once with a session result whose error says so,
 * together with the session's settings.
 */
package com.dalvinex.verid.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.dalvinex.verid.core.VerIDSessionResult;

public class VerIDSessionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(VerIDSessionIntent.EXTRA_RESULT, new VerIDSessionResult(new Exception("No camera session is available")));
        result.putExtra(VerIDSessionIntent.EXTRA_SETTINGS, (Parcelable) getIntent().getParcelableExtra(VerIDSessionIntent.EXTRA_SETTINGS));
        setResult(RESULT_OK, result);
        finish();
    }
}
