/*
 * Wraps one SharedPreferences instance, passed in by the caller, with typed getters and setters
 * for session data: the auth token and its time, login credentials, the customer alias, the
 * current user and employee ids, the language and the camera roll flag. Every write goes through
 * edit().apply(), so it is written to disk asynchronously while later reads through this instance
 * already see the new value. clearPreferences and clearLoginCreds remove separate groups of keys,
 * so a full sign-out needs both calls.
 */
package com.lannevik.kiosk.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("FieldCanBeLocal")
public class PreferenceUtil {

    public static final String TAG = "PreferenceUtil";
    public static final String CURRENT_LANGUAGE = "current_language";
    public static final String LAST_USER_UPDATE_TIME_KEY = "last_user_update_time";
    public static final String AUTH_TOKEN = "auth_token";
    public static final String AUTH_TOKEN_TIME = "auth_token_time";
    public static final String LOGIN_ID = "login_id";
    public static final String LOGGED_IN = "logged_in";
    public static final String LOGIN_PASSWORD = "login_password";
    public static final String CUSTOMER_ALIAS = "customer_alias";
    public static final String SAVE_CAMERA_ROLL = "save_camera_roll";
    public static final String CURRENT_USER_ID = "current_user_id";
    public static final String EMP_ID = "emp_id";

    /**
     * This is the single store behind every getter and setter here.
     */
    public SharedPreferences mSharedPreferences;

    public PreferenceUtil(@NonNull SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    private SharedPreferences getSharedPreferences() {
        return mSharedPreferences;
    }

    /**
     * Each call starts and applies its own edit, so clearing several keys results in several
     * separate asynchronous writes.
     */
    private void removePreference(@NonNull String key) {
        getSharedPreferences().edit().remove(key).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void clearLoginCreds() {
        removePreference(PreferenceUtil.LOGIN_ID);
        removePreference(PreferenceUtil.LOGIN_PASSWORD);
    }

    @SuppressLint("ApplySharedPref")
    public void clearPreferences() {
        removePreference(PreferenceUtil.AUTH_TOKEN);
        removePreference(PreferenceUtil.AUTH_TOKEN_TIME);
        removePreference(PreferenceUtil.CUSTOMER_ALIAS);
        removePreference(PreferenceUtil.SAVE_CAMERA_ROLL);
        removePreference(PreferenceUtil.LOGGED_IN);
        removePreference(PreferenceUtil.LAST_USER_UPDATE_TIME_KEY);
    }

    @Nullable
    public String getAuthToken() {
        return getSharedPreferences().getString(AUTH_TOKEN, null);
    }

    public long getAuthTokenTime() {
        // Returns -1 when no time has been stored, so callers can tell that it is unset.
        return getSharedPreferences().getLong(AUTH_TOKEN_TIME, -1);
    }

    @NonNull
    public String getCurrentLanguage() {
        // Falls back to "en" until a language is saved.
        return getSharedPreferences().getString(CURRENT_LANGUAGE, "en");
    }

    @Nullable
    public String getCurrentUserId() {
        return getSharedPreferences().getString(CURRENT_USER_ID, null);
    }

    @Nullable
    public String getCustomerAlias() {
        return getSharedPreferences().getString(CUSTOMER_ALIAS, null);
    }

    @Nullable
    public String getEmpId() {
        return getSharedPreferences().getString(EMP_ID, null);
    }

    public long getLastUserUpdateTime() {
        // Returns -1 when no update time has been recorded yet.
        return getSharedPreferences().getLong(LAST_USER_UPDATE_TIME_KEY, -1);
    }

    public boolean getLoggedIn() {
        return getSharedPreferences().getBoolean(LOGGED_IN, false);
    }

    @Nullable
    public String getLoginId() {
        return getSharedPreferences().getString(LOGIN_ID, null);
    }

    @Nullable
    public String getLoginPassword() {
        return getSharedPreferences().getString(LOGIN_PASSWORD, null);
    }

    public boolean getSaveCameraRoll() {
        // Saving to the camera roll counts as enabled until it is set to false.
        return getSharedPreferences().getBoolean(SAVE_CAMERA_ROLL, true);
    }

    @SuppressLint("ApplySharedPref")
    public void setAuthToken(@Nullable String authToken) {
        // In SharedPreferences, putting a null string removes the key, so a later getAuthToken
        // returns null again.
        getSharedPreferences().edit().putString(AUTH_TOKEN, authToken).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setAuthTokenTime(long authTokenTime) {
        getSharedPreferences().edit().putLong(AUTH_TOKEN_TIME, authTokenTime).apply();
    }

    public void setCurrentLanguage(@NonNull String lang) {
        getSharedPreferences().edit().putString(CURRENT_LANGUAGE, lang).apply();
    }

    public void setCurrentUserId(@Nullable String currentUserId) {
        getSharedPreferences().edit().putString(CURRENT_USER_ID, currentUserId).apply();
    }

    public void setCustomerAlias(@Nullable String companyId) {
        getSharedPreferences().edit().putString(CUSTOMER_ALIAS, companyId).apply();
    }

    public void setEmpId(@Nullable String empId) {
        getSharedPreferences().edit().putString(EMP_ID, empId).apply();
    }

    public void setLastUserUpdateTime(long lastUserUpdateTime) {
        getSharedPreferences().edit().putLong(LAST_USER_UPDATE_TIME_KEY, lastUserUpdateTime).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setLoggedIn(boolean loggedIn) {
        getSharedPreferences().edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setLoginId(@Nullable String loginId) {
        getSharedPreferences().edit().putString(LOGIN_ID, loginId).apply();
    }

    @SuppressLint("ApplySharedPref")
    public void setLoginPassword(@Nullable String password) {
        getSharedPreferences().edit().putString(LOGIN_PASSWORD, password).apply();
    }

    public void setSaveCameraRoll(boolean saveCameraRollEnabled) {
        getSharedPreferences().edit().putBoolean(SAVE_CAMERA_ROLL, saveCameraRollEnabled).apply();
    }

}
