/*
 * Opens the app's private "prefs" SharedPreferences file and wraps a given SharedPreferences in a
 * new PreferenceUtil. The first method's result is meant as the second's input.
 */
package com.lannevik.kiosk.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannevik.kiosk.util.PreferenceUtil;

public class PreferenceUtilModule {

    public PreferenceUtilModule() {
        // zero argument constructor
    }

    /**
     * Every call to providesSharedPreferences opens this one name, so every PreferenceUtil built
     * from its result reads the same stored file.
     */
    public static final String PREFS_NAME = "prefs";

    public SharedPreferences providesSharedPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app, and the same name always maps to the same
        // stored preferences.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public PreferenceUtil providesPreferenceUtil(SharedPreferences sharedPreferences) {
        return new PreferenceUtil(sharedPreferences);
    }
}
