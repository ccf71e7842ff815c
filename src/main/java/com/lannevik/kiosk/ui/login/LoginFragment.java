/*
 * Runs the kiosk employee login screen: it reads the current kiosk's settings to decide which
 * controls to show, checks the entered id and password through the injected Authenticator, and, on
 * kiosks that allow face recognition, follows a successful check with a face verification session.
 * Dependencies must be injected in onActivityCreated before any other method runs, because every
 * later step reads prefs, boxStoreUtil or the callback. Each result of login, permission and
 * navigation goes out through LoginCallback, and the host decides what happens next. A saved login
 * id in preferences makes the screen log in by itself as soon as it is created.
 */
package com.lannevik.kiosk.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvinex.verid.core.AuthenticationSessionSettings;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;

import com.dalvinex.verid.ui.VerIDSessionIntent;
import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.Locale;

import timber.log.Timber;

/**
 * LoginFragment is responsible for handling login id and password, displaying it, and logging in.
 */
@Layout(R.layout.fragment_login)
public class LoginFragment extends BaseFragment {

    /**
     * Tag used for every Timber log line written by this fragment.
     */
    public static final String TAG = LoginFragment.class.getSimpleName();
    /**
     * Language codes that switchLanguage toggles between.
     */
    public static final String SPANISH = "es";
    public static final String ENGLISH = "en";

    /**
     * Matched in onActivityResult so that only results from the face verification session are
     * handled.
     */
    public static final int FACE_VERIFICATION_REQUEST_CODE = 8423;

    //Bound by LoginFragment_ViewBinding
    public EditText loginIdEditText;

    /**
     * Shown together with logging_in_text while an authentication request is running.
     */
    public ProgressBar loadingSpinner;

    public TextView logging_in_text;

    public EditText loginPasswordEditText;

    public RelativeLayout passwordLayout;

    /**
     * The host that receives every login outcome and every permission request; the fragment never
     * navigates by itself.
     */
    @Callback
    public LoginCallback loginCallback;

    public Button submitButton;

    public Button adminButton;

    /**
     * Hidden in onActivityCreated when the kiosk does not allow face recognition.
     */
    public Button faceRegistrationModeButton;

    /**
     * Filled by the view binding, or looked up in the activity by listenForNetworkStatus if it is
     * still null.
     */
    public TextView offlineModeText;

    //Injected variables
    public PreferenceUtil prefs;

    public BoxStoreUtil boxStoreUtil;

    public NetworkUtil networkUtil;

    public NetworkChangeReceiver networkChangeReceiver;

    public LoginAnalyticsReporter loginAnalyticsReporter;

    public Authenticator authenticator;

    /**
     * Supplies the face SDK instance and is subscribed again for each face verification.
     */
    public Single<VerID> verIDObservable;

    //Instance variables
    public Kiosk kiosk;
    /**
     * Set in onActivityCreated and read on each onResume to decide which permissions to request.
     */
    public boolean isSwipeAndGoPunchScreenType = false;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection must run first, because the lines below read boxStoreUtil and prefs.
        super.onActivityCreated(savedInstanceState);

        // Inject Dagger
        DaggerUtil.getInstance().getApplicationComponent().inject(this);


        // Check kiosk type to see if it allows face recognition, if password is required, and fill in any saved login from shared preferences.
        kiosk = boxStoreUtil.getCurrentKiosk();

        // Hide face registration option if the kiosk does not allow face recognition
        if (!KioskOperations.allowsFaceRecognition(kiosk)) {
            faceRegistrationModeButton.setVisibility(View.GONE);
        }
        // Without a required password the password row disappears; otherwise the keyboard's action
        // key on the id field moves focus to the password.
        if (!kiosk.getEmpPasswordRequiredEnabled()) {
            passwordLayout.setVisibility(View.GONE);
        } else {
            loginIdEditText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }


        // Populate login Id if it is saved in shared preferences, then log in
        if (prefs.getLoginId() != null) {
            // A saved id starts a login right away, using the saved password if one exists and an
            // empty field if not.
            loginIdEditText.setText(prefs.getLoginId() != null ? prefs.getLoginId() : "");
            if (prefs.getLoginPassword() != null) {
                loginPasswordEditText.setText(prefs.getLoginPassword() != null ? prefs.getLoginPassword() : "");
            }
            closeSoftKeyboard();
            logIn();
        }


        // Check if swipe and go is enabled
        isSwipeAndGoPunchScreenType = KioskOperations.isSwipeAndGoPunchScreenType(kiosk);
        // On swipe-and-go kiosks the login button is relabelled with the submit text.
        if (isSwipeAndGoPunchScreenType) {
            submitButton.setText(R.string.submit);
        }
    }

    /**
     * Records the analytics event before handing control to the host.
     */
    public void onAdminClicked() {
        // Report analytics for the admin button
        loginAnalyticsReporter.sendAdminAnalytics();

        //callback to present admin login
        loginCallback.showAdminLogin();
    }

    /**
     * Shows the face login screen.
     */
    public void onFaceRegistrationModeButtonClicked() {
        //callback to present face registration
        loginCallback.showFaceLogin();
    }

    public void onLoginClicked() {
        // The keyboard is closed before the request starts so it does not cover the spinner.
        closeSoftKeyboard();
        logIn();
    }

    /**
     * Requests the needed permissions for swipe and go kiosks and starts listening for network status.
     */
    @Override
    public void onResume() {
        super.onResume();

        // Permissions are checked on every resume, so a permission the user revokes in the
        // background is requested again. Storage is requested only when camera-roll saving is on
        // and face recognition is off.
        if (isSwipeAndGoPunchScreenType) {
            initCamera();
            initLocation();
            if (prefs.getSaveCameraRoll() && !KioskOperations.allowsFaceRecognition(kiosk)) {
                initStorage();
            }
        }

        // The subscription is bound to DESTROY_VIEW and ends when the view is torn down.
        listenForNetworkStatus();
    }

    /**
     * Requests camera permissions through the Callback if they have not been granted.
     */
    private void initCamera() {
        // Check if camera permissions have been granted
        if (!loginCallback.hasCameraPermissions()) {
            loginCallback.requestCameraPermissions();
        }
    }

    /**
     * Method for setting up location with Callback.
     */
    private void initLocation() {
        // Check if location permissions have been granted
        if (!loginCallback.hasGPSPermissions()) {
            loginCallback.requestGPSPermissions();
        } else {
            loginCallback.setupLocation();
        }
    }

    /**
     * Requests storage permission through the Callback if it has not been granted.
     */
    private void initStorage() {
        if (!loginCallback.hasStoragePermissions()) {
            loginCallback.requestStoragePermission();
        }
    }

    @SuppressLint("CheckResult")
    private void listenForNetworkStatus() {
        // If the field is not bound, the banner is looked up in the activity layout, unless that
        // activity is already finishing.
        if (offlineModeText == null && !getActivity().isFinishing()) {
            offlineModeText = getActivity().findViewById(R.id.offline_mode);
        }

        networkChangeReceiver.getConnectionStatus()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(isNetworkConnected -> {
                    // A status of 1 means connected and hides the offline banner; any other value,
                    // for example 0, shows it.
                    if (isNetworkConnected == 1) {
                        Timber.tag(TAG).v("Internet Connected");
                        offlineModeText.setVisibility(View.INVISIBLE);
                    } else {
                        Timber.tag(TAG).v("No Internet Connection");
                        offlineModeText.setVisibility(View.VISIBLE);
                    }
                }, this::onNetworkStatusError);
    }

    /**
     * A stream error is only logged, and the banner keeps its last visibility.
     */
    private void onNetworkStatusError(Throwable error) {
        Timber.tag(TAG).v(error, "Unable to update offline mode.");
    }

    /**
     * Login goes ahead when the device is online, or when it is offline but the id matches a user
     * stored on the device. Example: offline with id "123" and no local user "123" shows the error
     * dialog and sends no request.
     */
    private void logIn() {
        if (networkUtil.isNetworkConnected() || boxStoreUtil.findUserByUserId(loginIdEditText.getText().toString()) != null) {
            if (KioskOperations.allowsFaceRecognition(kiosk)) {
                // The Runnable passed in runs the same step once more with a null Runnable, so the
                // host can retry a token failure only once.
                performFaceVerification(() -> performFaceVerification(null));
            } else {
                doAuthentication(() -> doAuthentication(null));
            }
        } else {
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
            dialog.setTitle(getString(R.string.login_error));
            dialog.setMessage(getString(R.string.login_info_not_on_device));
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (d, which) -> d.dismiss());
            dialog.show();
        }
    }

    @SuppressLint("CheckResult")
    private void doAuthentication(final Runnable retryTokenRetrievalRunnable) {
        authenticate().subscribe(result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    loginCallback.onLogin();
                    break;
                // When a retry is still available, the host gets it and the method stops here.
                // When it is null, control falls through to the failure case. Example: a second
                // token failure calls onAuthTokenFailure(null) and then onLoginError.
                case AUTH_TOKEN_FAILURE:
                    loginCallback.onAuthTokenFailure(retryTokenRetrievalRunnable);
                    if (retryTokenRetrievalRunnable != null) {
                        return;
                    }
                case GENERAL_FAILURE:
                    loginCallback.onLoginError(result.getErrorMessage(), result.getErrorCode());
                    break;
            }
        });
    }

    /**
     * Reads both fields when it is called, so the id and password are those on screen when the
     * request is built.
     */
    private Single<AuthenticationResult> authenticate() {
        String empId = loginIdEditText.getText().toString();
        String password = loginPasswordEditText.getText().toString();

        return authenticator.authenticate(empId, password)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    loadingSpinner.setVisibility(View.VISIBLE);
                    logging_in_text.setVisibility(View.VISIBLE);
                    getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                })
                .doFinally(() -> {
                    loadingSpinner.setVisibility(View.GONE);
                    logging_in_text.setVisibility(View.GONE);
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                });
    }

    @SuppressLint("CheckResult")
    private void performFaceVerification(final Runnable retryTokenRetrievalRunnable) {
        authenticate().subscribe(result -> {
            switch (result.getStatus()) {
                case SUCCESS:
                    String badge = result.getUserInfo().getProfile().getBadge();
                    verifyUser(badge);
                    break;
                case AUTH_TOKEN_FAILURE:
                    loginCallback.onAuthTokenFailure(retryTokenRetrievalRunnable);
                    if (retryTokenRetrievalRunnable != null) {
                        return;
                    }
                case GENERAL_FAILURE:
                    loginCallback.onLoginError(result.getErrorMessage(), result.getErrorCode());
                    break;
            }
        });
    }

    /**
     * Face verification needs the camera. If the camera permission was denied and is still
     * missing, the rationale is requested and no session starts.
     */
    private void verifyUser(String badge) {
        if (loginCallback.isCameraPermissionDeniedOnly() && !loginCallback.hasCameraPermissions()) {
            if (!loginCallback.hasCameraPermissions()) {
                loginCallback.requestCameraPermissionsRationale();
            }
            return;
        }

        AuthenticationSessionSettings settings = new AuthenticationSessionSettings(badge);
        // Before any session starts, the SDK is asked whether this badge has stored faces. Zero
        // faces, or any SDK exception, ends in the "no face profiles" dialog.
        verIDObservable.<VerID>flatMap(veridSdk -> observer -> {
            try {
                if (veridSdk.getUserManagement().getFacesOfUser(badge).length > 0) {
                    observer.onSuccess(veridSdk);
                } else {
                    observer.onError(new Exception("User " + badge + " has no face profiles"));
                }
            } catch (Exception e) {
                observer.onError(e);
            }
        }).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(veridSdk -> {
                    // The session result comes back in onActivityResult under
                    // FACE_VERIFICATION_REQUEST_CODE.
                    Intent verificationIntent = new VerIDSessionIntent(getContext(), veridSdk, settings);
                    startActivityForResult(verificationIntent, FACE_VERIFICATION_REQUEST_CODE);
                }, err -> ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.no_face_profiles), getString(R.string.user_has_no_face_profiles), null));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is examined. A cancelled session does nothing, so the user
        // stays on the login screen.
        if (requestCode == FACE_VERIFICATION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A present result with no error is the only case that logs the user in; a missing
            // result or a result with an error shows the failure dialog.
            VerIDSessionResult sessionResult = data.getParcelableExtra("com.dalvinex.verid.ui.EXTRA_RESULT");
            if (sessionResult != null && sessionResult.getError() == null) {
                loginCallback.onLogin();
            } else {
                if (sessionResult != null) {
                    Timber.e("Verification failed with outcome: " + sessionResult.getError().getLocalizedMessage());
                } else {
                    Timber.e("Face verification result is null");
                }
                onFaceVerificationFailed();
            }
        }
    }

    private void onFaceVerificationFailed() {
        ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.verification_failed), getString(R.string.kiosk_was_unable_to_verify), null);
    }

    public void clearLoginIdText() {
        loginIdEditText.setText("");
    }

    public void clearPasswordText() {
        loginPasswordEditText.setText("");
    }

    /**
     * Change the locale to the next locale in the application. Called by the spanish button.
     * Only supports english and spanish.
     */
    public void switchLanguage() {

        // Any stored language other than "en" switches to English. Example: "en" becomes "es", and
        // "es" or any other value becomes "en".
        String toLanguage = prefs.getCurrentLanguage().equals(ENGLISH) ? SPANISH : ENGLISH;

        Configuration config = getResources().getConfiguration();
        Locale newLocale = new Locale(toLanguage);
        config.setLocale(newLocale);
        // Saves the new locale's string form so the choice outlives the activity restart below.
        prefs.setCurrentLanguage(newLocale.toString());
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // Recreating the activity reloads every string in the new locale.
        getActivity().recreate();
    }

    /**
     * Callbacks for login process, mainly navigates
     */
    public interface LoginCallback {
        public void onLogin();
        public void onLoginError(String err, String code);
        /**
         * The Runnable repeats the login step once; when it is null, no retry is left.
         */
        public void onAuthTokenFailure(Runnable retryRunnable);
        public void showAdminLogin();
        public void showFaceLogin();
        public void onPunchNotAllowed();
        public boolean hasCameraPermissions();
        public void requestCameraPermissions();
        public boolean hasGPSPermissions();
        public void requestGPSPermissions();
        public void setupLocation();
        public void requestCameraPermissionsRationale();
        public void requestStoragePermission();
        public boolean hasStoragePermissions();
        /**
         * Read by verifyUser together with hasCameraPermissions before starting face verification.
         */
        public boolean isCameraPermissionDeniedOnly();
    }
}
