/*
 * Lets an administrator sign in on the kiosk with a login id and password, then offers a dialog of
 * admin actions such as resetting the kiosk. onAdminLoginClicked runs doAuthentication, which
 * chains authenticate, ensureUserIsAdmin and a VerID lookup of the admin's enrolled faces. If the
 * kiosk allows face recognition and the admin has faces enrolled, initiateAdminSection starts a
 * verification activity whose result comes back through onActivityResult; otherwise
 * showAdminOptions opens directly. Failures and navigation go to the host's LoginCallback.
 * onActivityCreated has to run first, because it injects the dependencies and loads the kiosk that
 * later steps read.
 */
package com.lannevik.kiosk.ui.login.adminlogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvinex.verid.core.AuthenticationSessionSettings;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.login.AuthenticationResult;
import com.lannevik.kiosk.ui.login.Authenticator;
import com.lannevik.kiosk.ui.login.LoginAnalyticsReporter;
import com.lannevik.kiosk.ui.registration.BaseEmployeeRegistration;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.dalvinex.verid.ui.VerIDSessionIntent;
import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.LinkedList;
import java.util.List;

@Layout(R.layout.admin_login)
public class AdminLoginFragment extends BaseFragment {

    /**
     * Links the verification activity started in initiateAdminSection to its handling in
     * onActivityResult; results with any other request code are ignored there.
     */
    public static final int ADMIN_FACE_VERIFICATION_REQUEST_CODE = 2814;

    public Button faceRecognitionButton;
    public EditText loginIdEditText;
    public EditText loginPasswordEditText;
    public View loadingSpinner;
    public TextView logging_in_text;
    public View passwordLayout;
    /**
     * Loaded once in onActivityCreated and read afterward by the face-recognition checks in
     * doesAdminLoginRequireFaceVerification and showAdminOptions.
     */
    public Kiosk kiosk;
    public Authenticator authenticator;
    /**
     * Subscribed twice on a face-gated login: once to count the admin's enrolled faces and once to
     * start the verification session.
     */
    public Single<VerID> verIDObservable;
    public BoxStoreUtil mBoxStoreUtil;
    public PreferenceUtil mPrefs;

    public LoginAnalyticsReporter loginAnalyticsReporter;

    /**
     * Supplied by the hosting screen through the annotation; navigation, error display, camera
     * permission checks and kiosk reset are all delegated to it.
     */
    @Callback
    public LoginCallback callback;

    public void clearLoginIdText() {
        loginIdEditText.setText("");
    }

    public void clearPasswordText() {
        loginPasswordEditText.setText("");
    }

    /**
     * Implemented by the host; verifyUserForAdminOptions queries hasCameraPermissions and
     * isCameraPermissionDeniedOnly synchronously before any face verification starts.
     */
    public interface LoginCallback {
        void onAdminLoginFailure(String message, String errorCode);

        void onAuthTokenFailure(Runnable retryCallback);

        void showIdInputLogin();

        void showFaceLogin();

        void requestCameraPermissionsRationale();

        boolean hasCameraPermissions();

        boolean isCameraPermissionDeniedOnly();

        void onResetKiosk();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADMIN_FACE_VERIFICATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                VerIDSessionResult result = data.getParcelableExtra("com.dalvinex.verid.ui.EXTRA_RESULT");
                if (result != null && result.getError() == null) {
                    showAdminOptions();
                } else {
                    if (result != null) {
                        timber.log.Timber.e("Verification failed with outcome: " +  result.getError().getLocalizedMessage());
                    } else {
                        timber.log.Timber.e("Face verification result is null");
                    }
                    onFaceVerificationFailed();
                }
            }
            // In the case of cancellation we don't need to do anything.
        }
    }

    /**
     * Wraps a non-successful AuthenticationResult so it can travel down the Rx chain as an error;
     * the error handler in doAuthentication unwraps it to switch on the status, and the exception
     * message is the result's error message.
     */
    public static class AuthenticationException extends Exception {
        public AuthenticationResult authenticationResult;

        public AuthenticationException(AuthenticationResult authenticationResult) {
            super(authenticationResult.getErrorMessage());
            this.authenticationResult = authenticationResult;
        }

        public AuthenticationResult getAuthenticationResult() {
            return authenticationResult;
        }
    }

    /**
     * Reads both text fields at call time, runs the authenticator on an io thread and delivers on
     * the main thread; the chain is disposed when the fragment's view is destroyed.
     */
    private Single<AuthenticationResult> authenticate() {
        String loginId = loginIdEditText.getText().toString();
        String loginPassword = loginPasswordEditText.getText().toString();
        return authenticator.authenticate(loginId, loginPassword)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // While the request is pending, the spinner and text are shown and the window
                    // ignores touches, so the form can't be tapped again.
                    loadingSpinner.setVisibility(View.VISIBLE);
                    logging_in_text.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                })
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the touch block set above is
                    // lifted on every exit path.
                    loadingSpinner.setVisibility(View.GONE);
                    logging_in_text.setVisibility(View.GONE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                });
    }

    /**
     * The host receives retryCallback on an auth token failure. onAdminLoginClicked passes one
     * that retries with null, so one click gets at most one automatic retry.
     */
    private void doAuthentication(Runnable retryCallback) {
        authenticate()
                .map(this::ensureUserIsAdmin)
                .flatMap(authenticationResult -> {
                    // Turns a non-success result into an AuthenticationException error, so only a
                    // successful admin login reaches the next step, which gets the badge as the
                    // employee identifier.
                    return (SingleSource<String>) emitter -> {
                        if (authenticationResult.getStatus() != AuthenticationResult.ResultStatus.SUCCESS) {
                            emitter.onError(new AuthenticationException(authenticationResult));
                        } else {
                            emitter.onSuccess(authenticationResult.getUserInfo().getProfile().getBadge());
                        }
                    };
                })
                .flatMap(empIdentifier -> {
                    // first is true only when the kiosk allows face recognition and this badge has
                    // at least one enrolled face; second is the badge.
                    return verIDObservable.map(verID -> new androidx.core.util.Pair<>(doesAdminLoginRequireFaceVerification(verID, empIdentifier), empIdentifier));
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((pair) -> {
                    // A true flag goes through the camera permission check and face verification
                    // before the options appear; false opens the options right away.
                    if (pair.first) {
                        verifyUserForAdminOptions(pair.second);
                    } else {
                        showAdminOptions();
                    }
                }, (throwable) -> {
                    if (throwable instanceof AuthenticationException) {
                        AuthenticationException authenticationException = (AuthenticationException) throwable;
                        // A status matching neither case below gets no handling here.
                        switch (authenticationException.getAuthenticationResult().getStatus()) {
                            // Records the failed login for analytics, then hands the message and
                            // code to the host.
                            case GENERAL_FAILURE:
                                loginAnalyticsReporter.sendLoginAnalytics(false, authenticationException.getAuthenticationResult().getErrorMessage());
                                callback.onAdminLoginFailure(authenticationException.getAuthenticationResult().getErrorMessage(), authenticationException.getAuthenticationResult().getErrorCode());
                                break;
                            // The host is told first, with the retry callback. On the first
                            // attempt the callback is non-null, so the case stops there. On the
                            // retry it is null, so control falls through to report a normal
                            // failure. Example: click, token failure, the host runs the retry, a
                            // second token failure, then onAuthTokenFailure(null) followed by
                            // onAdminLoginFailure.
                            case AUTH_TOKEN_FAILURE:
                                callback.onAuthTokenFailure(retryCallback);
                                if (retryCallback != null) {
                                    break;
                                }
                                loginAnalyticsReporter.sendLoginAnalytics(false, authenticationException.getAuthenticationResult().getErrorMessage());
                                callback.onAdminLoginFailure(authenticationException.getAuthenticationResult().getErrorMessage(), authenticationException.getAuthenticationResult().getErrorCode());
                        }
                    } else {
                        // Any other error, such as one thrown by the face lookup, gets a generic
                        // message, with the throwable's message passed as the error code.
                        timber.log.Timber.e(throwable, "Error checking if admin requires face verification");
                        callback.onAdminLoginFailure(getString(R.string.generic_admin_login_failure_message), throwable.getMessage());
                    }
                });
    }

    /**
     * Anything getFacesOfUser throws becomes an Rx error inside the map and reaches the generic
     * branch of the error handler in doAuthentication.
     */
    private boolean doesAdminLoginRequireFaceVerification(VerID verID, String empIdentifier) throws Exception {
        if (!KioskOperations.allowsFaceRecognition(kiosk)) {
            return false;
        } else {
            // If the admin doesn't have faces enrolled then don't require face verification
            return verID.getUserManagement().getFacesOfUser(empIdentifier).length > 0;
        }
    }

    /**
     * An admin is recognised by a non-empty FAT policy list. A failed result never counts as
     * non-admin here, so it passes through ensureUserIsAdmin unchanged.
     */
    private boolean isAuthenticatedUserNonAdmin(AuthenticationResult authenticationResult) {
        return authenticationResult.getStatus() == AuthenticationResult.ResultStatus.SUCCESS
                && authenticationResult.getUserInfo().getPolicies().getFAT().isEmpty();
    }

    /**
     * Swaps a successful non-admin result for an error result that carries the admin-required
     * message and an empty error code; that result's status then decides which failure branch
     * handles it.
     */
    private AuthenticationResult ensureUserIsAdmin(AuthenticationResult authenticationResult) {
        return isAuthenticatedUserNonAdmin(authenticationResult)
                ? AuthenticationResult.makeErrorResult(getString(R.string.please_login_as_admin), "")
                : authenticationResult;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to happen before mBoxStoreUtil and mPrefs are read below.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        kiosk = mBoxStoreUtil.getCurrentKiosk();
        if (!KioskOperations.allowsFaceRecognition(kiosk)) {
            faceRecognitionButton.setVisibility(View.GONE);
        }
        // Without the password requirement the password field is hidden; with it, the id field's
        // keyboard action becomes Next so that the user moves on to the password.
        if (!kiosk.getEmpPasswordRequiredEnabled()) {
            passwordLayout.setVisibility(View.GONE);
        } else {
            loginIdEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }

        // Prefills credentials saved in preferences; the password is restored only when a login id
        // was saved as well.
        if (mPrefs.getLoginId() != null) {
            loginIdEditText.setText(mPrefs.getLoginId() != null ? mPrefs.getLoginId() : "");
            if (mPrefs.getLoginPassword() != null) {
                loginPasswordEditText.setText(mPrefs.getLoginPassword() != null ? mPrefs.getLoginPassword() : "");
            }
            closeSoftKeyboard();
        }
    }

    public void onFaceRecognitionModeButtonClicked() {
        callback.showFaceLogin();
    }

    public void onAdminLoginClicked() {
        closeSoftKeyboard();
        doAuthentication(() -> {
            doAuthentication(null);
        });
    }

    public void onAdminCancelClicked() {
        callback.showIdInputLogin();
    }

    private void onFaceVerificationFailed() {
        ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.verification_failed), getString(R.string.kiosk_was_unable_to_verify), null);
    }

    /**
     * Reset is always offered, registration only when the kiosk allows face recognition, and
     * settings only when that setting is enabled. The adapter shows each option's toString, and a
     * tap runs the option at the tapped index. Example: with face recognition and settings both
     * off, the list holds only reset, at index 0.
     */
    private void showAdminOptions() {
        final List<AdminOption> adminOptions= new LinkedList<>();
        adminOptions.add(new AdminOption(getString(R.string.reset_kiosk), this::requestResetKioskConfirmation));

        if (KioskOperations.allowsFaceRecognition(kiosk))
            adminOptions.add(new AdminOption(BaseEmployeeRegistration.getAdminOptionString(getContext()), this::initiateEmployeeRegistration));

        if (BaseEmployeeRegistration.settingEnabled()) {
            adminOptions.add(new AdminOption(getString(R.string.settings), this::initiateIrisSettingsScreen));
        }

        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.admin_options))
                    .setAdapter(new ArrayAdapter<>(getContext(), R.layout.admin_option_text_view, adminOptions), (dlg, which) -> adminOptions.get(which).getOptionAction().run())
                    .create();
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (dlg, btn) -> dlg.dismiss());

        dialog.show();
    }

    /**
     * The kiosk is reset only from the positive button; cancel just dismisses the dialog.
     */
    private void requestResetKioskConfirmation() {
        AlertDialog requestResetKioskDialog = new AlertDialog.Builder(getActivity()).create();
        requestResetKioskDialog.setTitle(getString(R.string.reset_kiosk));
        requestResetKioskDialog.setMessage(getString(R.string.reset_kiosk_popup));
        requestResetKioskDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes), (d, w) -> callback.onResetKiosk());
        requestResetKioskDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), (d, w) -> d.dismiss());
        requestResetKioskDialog.show();
    }

    private void initiateEmployeeRegistration() {
        Intent intent = BaseEmployeeRegistration.getRegistrationScreen(getActivity());
        startActivity(intent);
    }

    private void initiateIrisSettingsScreen() {
        // Starts nothing if the setting is off at the time of the tap.
        if(BaseEmployeeRegistration.settingEnabled()) {
            Intent intent = BaseEmployeeRegistration.getSettingsScreen(getActivity());
            startActivity(intent);
        }
    }

    private void verifyUserForAdminOptions(String empIdentifier) {
        // When the camera is the only denied permission and it is still missing, ask for it;
        // otherwise start the face verification.
        if(callback.isCameraPermissionDeniedOnly()) {
            if(callback.hasCameraPermissions()) {
                initiateAdminSection(empIdentifier);
            } else if(!callback.hasCameraPermissions()) {
                callback.requestCameraPermissionsRationale();
            }
        } else {
            initiateAdminSection(empIdentifier);
        }
    }

    /**
     * Starts a face verification session for the badge; the outcome returns through
     * onActivityResult. If VerID fails to load, the error is only logged and no dialog is shown.
     */
    private void initiateAdminSection(String empIdentifier) {
        verIDObservable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        verID -> {
                            AuthenticationSessionSettings settings = new AuthenticationSessionSettings(empIdentifier);
                            startActivityForResult(new VerIDSessionIntent(getContext(), verID, settings), ADMIN_FACE_VERIFICATION_REQUEST_CODE);
                        },
                        throwable -> {
                            timber.log.Timber
                                    .e(throwable, "Failed to load Ver-ID");

                        }
                );
    }

}
