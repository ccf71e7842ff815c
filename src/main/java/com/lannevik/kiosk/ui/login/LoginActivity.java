/*
 * Entry screen of the kiosk flow: on first creation it decides whether to send the device to
 * registration or show a login fragment, and it hosts the login fragments through the callback
 * interfaces it implements. With a stored kiosk and a network connection it requests a fresh auth
 * token with retries, saves it, refreshes the stored kiosk from the server's terminal list, then
 * picks face or ID login from the kiosk's settings. Offline it goes straight to login. A
 * successful login starts the timeout timer and opens the punch screen, while a reset wipes the
 * user store and local kiosk data before registration. All collaborators are injected into public
 * fields at the start of onCreate.
 */
package com.lannevik.kiosk.ui.login;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import com.dalvinex.verid.core.VerID;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.kiosk.KioskReport;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.KioskTokenParameters;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.login.adminlogin.AdminLoginFragment;
import com.lannevik.kiosk.ui.login.facelogin.FaceLoginFragment;
import com.lannevik.kiosk.ui.punch.PunchActivity;
import com.lannevik.kiosk.ui.registration.RegistrationActivity;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PermissionsUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.concurrent.atomic.AtomicInteger;

@com.metova.slim.annotation.Layout(R.layout.login_flow_base)
public class LoginActivity extends BaseActivity implements LoginFragment.LoginCallback,
        AdminLoginFragment.LoginCallback, FaceLoginFragment.FaceLoginCallback {

    public static final String TAG = PunchActivity.class.getSimpleName();
    /**
     * Boolean extra. getBoolean returns false for a missing key, so only an explicit true shows
     * the logged-out dialog.
     */
    public static final String TIMEOUT_BUNDLE = "TIMEOUT_BUNDLE";
    /**
     * String extra. A non-null, non-empty value is shown as an error dialog on creation; null or
     * empty shows nothing.
     */
    public static final String LOGOUT_ERROR_MESSAGE = "LOGOUT_ERROR_MESSAGE";

    /**
     * Created lazily by the show methods and kept here, so repeat navigation reuses the same
     * fragment instance instead of building a new one.
     */
    public LoginFragment loginFragment;
    public AdminLoginFragment adminLoginFragment;
    public FaceLoginFragment faceLoginFragment;

    /**
     * These stay null until the injector sets them, which happens at the start of onCreate.
     */
    public AnalyticsUtil mAnalyticsUtil;
    public BaseService mBaseService;
    public BoxStoreUtil mBoxStoreUtil;
    public NetworkUtil mNetworkUtil;
    public PreferenceUtil mPrefUtil;
    /**
     * Filled from the same provider as mPrefUtil; the code uses both for token and credential
     * preferences.
     */
    public PreferenceUtil mPrefs;
    /**
     * Emits the instance whose user management deleteAllKioskData uses to remove every enrolled
     * user.
     */
    public Single<VerID> verIDObservable;
    public KioskUserUpdater kioskUserUpdater;
    public PermissionsUtil permissionsUtil;
    public GPSUtil mGPSUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every later step reads injected fields that are null
        // until this call.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Any earlier session is marked ended whenever this screen is created; onLogin is the only
        // place here that sets it back to true.
        mPrefUtil.setLoggedIn(false);

        // Keep the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        Intent intent = getIntent();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getBoolean(TIMEOUT_BUNDLE)) {
            ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil, getString(R.string.logged_out),
                    getString(R.string.logged_out_message), null);
        }

        if (intent != null && intent.hasExtra(LOGOUT_ERROR_MESSAGE)) {
            String errorMessage = intent.getStringExtra(LOGOUT_ERROR_MESSAGE);
            if (errorMessage != null && !errorMessage.isEmpty()) {
                ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil, getString(R.string.error),
                        errorMessage, null);
            }
        }

        // Runs only on first creation. After a recreation with saved state, the fragment manager
        // restores the shown login fragment, and the network refresh is not repeated.
        if (savedInstanceState == null) {
            registerKiosk(null);
            stopTimeoutTimer();
        }
    }

    /**
     * Requests a new auth token for the stored customer alias and, once it arrives, refreshes the
     * terminal list. The chain is bound to the activity lifecycle until DESTROY.
     */
    @SuppressLint("CheckResult")
    private void refreshTokensAndTerminals(Runnable tokenRefreshSuccessCallback) {

        // A mutable counter the retry lambda can update, since lambdas can only capture
        // effectively final locals.
        AtomicInteger attemptCount = new AtomicInteger(0);
        mBaseService.registerKiosk(new KioskTokenParameters(mPrefUtil.getCustomerAlias()))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .retry(Long.MAX_VALUE, throwable -> {
                    int attempts = attemptCount.getAndIncrement();
                    // Repeat until 4 retries
                    timber.log.Timber.e("Failed to get new auth token. Attempts made: %d", attempts + 1);
                    // The value before increment is 0, 1, 2 and 3 for the first four failures,
                    // which retry, and 4 on the fifth, which stops. The token request therefore
                    // runs at most five times before the error handler runs.
                    return attempts < 4;
                })
                .subscribe(token -> {
                    // The token is saved before the terminal request uses it. The callback is not
                    // chained to that request, so it may run before the kiosk has been updated.
                    saveNewAuthToken(token);
                    updateKioskTerminalsFromServer(token);
                    if (tokenRefreshSuccessCallback != null) {
                        tokenRefreshSuccessCallback.run();
                    }

                }, throwable -> {
                    // Reached only after every attempt fails. Credentials are cleared, and closing
                    // the dialog leads to registration.
                    showTokenRefreshError();
                    mPrefs.clearLoginCreds();
                    timber.log.Timber.e(throwable, "Failed to get new auth token.");

                });
    }

    private void showContentFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.page_content, fragment, null);
        // Allowing state loss lets this run from network callbacks that arrive after the activity
        // saved its state; such a transaction can be lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void showTokenRefreshError() {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertDialog dialog = dialogBuilder.create();
        dialog.setTitle(getString(R.string.login_failure));
        // The alias formatted into the message is the same one the token request sent.
        String message = String.format(getString(R.string.unable_to_locate_customer_alias), mPrefUtil.getCustomerAlias());
        dialog.setMessage(message);

        String dismissButton = getApplicationContext().getString(R.string.ok);
        DialogInterface.OnClickListener listener = (dialog1, id) -> dialog1.dismiss();

        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, dismissButton, listener);

        // The OK button and any other dismissal both fire this listener, so every way of closing
        // the dialog ends in registration.
        dialog.setOnDismissListener(dialog1 -> goToRegistration());

        dialog.show();

    }

    @SuppressLint("CheckResult")
    private void updateKioskTerminalsFromServer(String newAuthToken) {
        // A failure here is logged and not fatal: the stored kiosk stays as it was and login is
        // still shown.
        mBaseService.getKioskTerminals(new KioskTerminalParams(newAuthToken))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(kioskReport -> updateKioskTerminal(kioskReport),
                        throwable -> {
                            timber.log.Timber.e(throwable, "Failed to update kiosk, going to login...");

                            goToLogin();
                        });
    }

    /**
     * Replaces the stored kiosk with the first server entry that has the same ID. With no match,
     * the stored kiosk is unchanged. Either way login is shown next, so a successful fetch and a
     * failed one both end at goToLogin.
     */
    private void updateKioskTerminal(KioskReport kioskReport) {
        Kiosk localKiosk = mBoxStoreUtil.getCurrentKiosk();

        for(Kiosk kiosk : kioskReport.getResults()) {
            if(kiosk.getID() == localKiosk.getID()) {
                mBoxStoreUtil.updateCurrentKiosk(kiosk);
                break;
            }
        }

        goToLogin();
    }

    public void saveNewAuthToken(String newAuthToken) {
        // The token and the time it was saved, in milliseconds since the epoch, are stored
        // together.
        mPrefUtil.setAuthToken(newAuthToken);
        mPrefs.setAuthTokenTime(System.currentTimeMillis());

    }

    /**
     * This method and the permission methods below only delegate to PermissionsUtil with this
     * activity, passing null as the last argument where one is taken.
     */
    @Override
    public void requestStoragePermission() {
        permissionsUtil.requestStoragePermissions(this, getApplication(), mAnalyticsUtil, null);
    }

    @Override
    public void requestGPSPermissions() {
        permissionsUtil.requestGPSPermissions(this, getApplication(), mAnalyticsUtil, null);
    }

    @Override
    public void requestCameraPermissions() {
        permissionsUtil.requestCameraPermission(this, mAnalyticsUtil, null);
    }

    @Override
    public void requestCameraPermissionsRationale() {
        permissionsUtil.requestCameraPermissionWithRationale(this, mAnalyticsUtil, null);
    }

    @Override
    public boolean hasStoragePermissions() {
        return permissionsUtil.hasStoragePermissions(this);
    }

    @Override
    public boolean hasCameraPermissions() {
        return permissionsUtil.hasCameraPermissions(this);
    }

    @Override
    public boolean hasGPSPermissions() {
        return permissionsUtil.hasGPSPermissions(this);
    }

    @Override
    public boolean isCameraPermissionDeniedOnly() {
        return permissionsUtil.isCameraPermissionDeniedOnly(this);
    }

    private void deleteAllKioskData() {
        // Deletes every user from the user management, then the stored kiosk and its data.
        // onErrorComplete turns a failed user deletion into completion, so local kiosk data is
        // removed even when that step throws. blockingAwait blocks the calling thread, which is
        // why clearKiosk runs this on the io scheduler.
        verIDObservable.flatMapCompletable((VerID verID) -> emitter -> {
            try {
                String[] users = verID.getUserManagement().getUsers();
                verID.getUserManagement().deleteUsers(users);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).onErrorComplete().observeOn(Schedulers.io()).doOnComplete(mBoxStoreUtil::deleteCurrentKioskAndKioskData).blockingAwait();
    }

    @SuppressLint("CheckResult")
    private void clearKiosk() {
        // Stopped before the wipe starts, so no timed user update runs against data being deleted.
        kioskUserUpdater.stopUserUpdateTimer();

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        AlertDialog customDialog = dialogBuilder.create();
        // Not cancelable, so the progress dialog stays up during deletion and is closed only in
        // doFinally.
        customDialog.setCancelable(false);

        String message = getString(R.string.resetting_please_wait);
        customDialog.setMessage(message);

        View customView = getLayoutInflater().inflate(R.layout.resetting_kiosk_view, null);
        customDialog.setView(customView);

        customDialog.show();

        Action deleteAction = this::deleteAllKioskData;
        Completable.fromAction(deleteAction)
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    customDialog.cancel();
                    goToRegistration();
                })
                .subscribe(() -> {}, throwable -> {
                    timber.log.Timber.e(throwable, "Error encountered deleting kiosk data");
                });
    }

    /**
     * No stored kiosk goes to registration, a stored kiosk while offline goes straight to login,
     * and a stored kiosk while online refreshes the token and terminals first. The callback is
     * passed on only in the online case, so otherwise it never runs.
     */
    private void registerKiosk(Runnable tokenRefreshSuccessCallback) {
        if (mBoxStoreUtil.getCurrentKiosk() != null) {
            if (mNetworkUtil.isNetworkConnected()) {
                refreshTokensAndTerminals(tokenRefreshSuccessCallback);
            } else {
                goToLogin();
            }
        } else {
            goToRegistration();
        }
    }

    public void goToLogin() {
        Kiosk kiosk = mBoxStoreUtil.getCurrentKiosk();
        // Face login is shown when the stored kiosk allows face recognition; otherwise the ID
        // input screen is shown.
        if (KioskOperations.allowsFaceRecognition(kiosk)) {
            showFaceLogin();
        } else {
            showIdInputLogin();
        }
    }

    public void goToRegistration() {
        startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
        // Finishing removes login from the back stack, so pressing back in registration does not
        // return here.
        finish();
    }

    @Override
    public void onAdminLoginFailure(String errorMsg, String errorReason) {
        ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil,
                getString(R.string.admin_login_failure), errorMsg, errorReason);
    }

    @Override
    public void onLoginError(String errorMsg, String errorReason) {
        ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil,
                getString(R.string.login_failure), errorMsg, errorReason);
    }

    @Override
    public void onAuthTokenFailure(Runnable tokenRefreshSuccessCallback) {
        // Reruns the startup path so a new token is fetched. The callback runs only once a token
        // has been saved.
        registerKiosk(tokenRefreshSuccessCallback);
    }

    @Override
    public void onPunchNotAllowed() {
        ErrorDialogUtil.showErrorDialog(this, mAnalyticsUtil,
                getString(R.string.not_allowed), getString(R.string.punch_not_allowed), null);
    }

    @Override
    public void showAdminLogin() {

        if (adminLoginFragment == null) {
            adminLoginFragment = new AdminLoginFragment();
        }

        showContentFragment(adminLoginFragment);
    }

    @Override
    public void showFaceLogin() {
        if (faceLoginFragment == null) {
            faceLoginFragment = new FaceLoginFragment();
        }
        showContentFragment(faceLoginFragment);
    }

    @Override
    public void showIdInputLogin() {
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
        }
        showContentFragment(loginFragment);
    }

    @Override
    public void onLogin() {
        // The timeout uses the kiosk's form timeout in seconds. finish keeps back from returning
        // to login after the punch screen opens.
        mPrefUtil.setLoggedIn(true);
        Kiosk kiosk = mBoxStoreUtil.getCurrentKiosk();
        startTimeoutTimer(kiosk.getFormTimeOutSecs());
        startActivity(new Intent(LoginActivity.this, PunchActivity.class));
        finish();
    }

    @Override
    public void onResetKiosk() {
        clearKiosk();
    }

    @Override
    public void setupLocation() {
        // When location can't be fetched, the settings alert is offered. An exception from showing
        // it is logged and ignored, so login carries on.
        if (!mGPSUtil.isLocationFetchable()) {
            try {
                mGPSUtil.showSettingsAlert(this);
            } catch (Exception e) {
                timber.log.Timber.e(e, "Unable to show GPS alert, device may not be GPS-enabled");
            }
        }
    }
}
