/*
 * Drives face-based sign-in on a kiosk screen. Once the view exists, it waits for the view model's
 * initial step, then launches the activity built from a VerID instance. It passes the returned
 * session result to the view model for identification and authentication, and handles success or
 * failure back on the main thread. The host activity supplies permission checks, location setup
 * and navigation through FaceLoginCallback. Collaborators are injected in onCreate, before any
 * view work uses them. While a login is processed the window ignores touches, and both outcome
 * handlers restore touch input before showing any dialog.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalvinex.verid.core.LivenessDetectionSessionSettings;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.di.ViewModelFactory;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;

import com.dalvinex.verid.ui.VerIDSessionIntent;
import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Layout(R.layout.face_login)
public class FaceLoginFragment extends BaseFragment {

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so only results from the
     * launched face session are processed.
     */
    public static final int FACE_DETECTION_REQUEST_CODE = 18321;
    public View loginProgressIndicator;
    public TextView logging_in_text;
    public Single<VerID> verIDObservable;
    public FaceLoginViewModel viewModel;
    @Callback
    public FaceLoginCallback callback;
    public ViewModelFactory<FaceLoginViewModel> viewModelFactory;
    public KioskUserUpdater kioskUserUpdater;
    public BoxStoreUtil boxStoreUtil;

    /**
     * Operations the host must provide. startFaceLogin checks camera permission through them, and
     * both result handlers use them to navigate or to offer the ID-entry alternative.
     */
    public interface FaceLoginCallback {
        void onLogin();
        void requestCameraPermissionsRationale();
        boolean isCameraPermissionDeniedOnly();
        boolean hasCameraPermissions();
        boolean hasGPSPermissions();
        void requestGPSPermissions();
        void setupLocation();
        void showIdInputLogin();
    }
    /**
     * Sets up location directly when GPS permission is held, otherwise asks for it. It is called
     * from onResume only for kiosks whose punch screen type qualifies.
     */
    private void initLocation(){
        if (callback.hasGPSPermissions()) {
            callback.setupLocation();
        } else {
            callback.requestGPSPermissions();
        }
    }

    /**
     * Hides the progress views and clears the touch block set in onActivityResult. The dialog,
     * whose Try again choice calls startFaceLogin, is shown only while camera permission is still
     * held.
     */
    private void onFaceRecognitionFailed(){
        loginProgressIndicator.setVisibility(View.INVISIBLE);
        logging_in_text.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (callback.hasCameraPermissions()) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.unable_to_identify)
                    .setMessage(R.string.unable_to_identify_please_take_action)
                    .setNegativeButton(R.string.cancel, null)
                    .setNeutralButton(R.string.try_again, (dialog, which) -> startFaceLogin())
                    .setPositiveButton(R.string.use_login, (dialog, which) -> callback.showIdInputLogin())
                    .create()
                    .show();
        }
    }

    /**
     * Authentication succeeded, but the stored current user's status must still equal "Active"
     * exactly before onLogin proceeds. Otherwise an inactive-user dialog is shown and the user
     * stays on this screen.
     */
    private void onFaceRecognitionSuccess() {
        loginProgressIndicator.setVisibility(View.INVISIBLE);
        logging_in_text.setVisibility(View.GONE);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if(boxStoreUtil.getCurrentUser().getStatus().equals("Active")) {
            callback.onLogin();
        }else{
            new AlertDialog.Builder(getActivity())
                    .setTitle(R.string.login_failure)
                    .setMessage(R.string.login_failure_inactive_user)
                    .setPositiveButton(R.string.ok, null)
                    .create()
                    .show();
        }

    }

    /**
     * When the host reports camera permission as denied and it is not held, asks the host for the
     * rationale flow instead of launching. Otherwise it waits for a VerID instance, builds default
     * liveness settings, and starts the capture activity for a result.
     */
    private void startFaceLogin() {
        if (callback.isCameraPermissionDeniedOnly() && !callback.hasCameraPermissions()) {
            if (!callback.hasCameraPermissions()) {
                callback.requestCameraPermissionsRationale();
            }
        } else {
            verIDObservable.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((verId) -> {
                        LivenessDetectionSessionSettings settings = new LivenessDetectionSessionSettings();

                        Intent intent = new VerIDSessionIntent(getContext(), verId, settings);
                        startActivityForResult(intent, FACE_DETECTION_REQUEST_CODE);
                    }, timber.log.Timber::e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled sessions and missing data are ignored; in those cases no
        // spinner appears and touches stay enabled.
        if (requestCode == FACE_DETECTION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            loginProgressIndicator.setVisibility(View.VISIBLE);
            logging_in_text.setVisibility(View.VISIBLE);
            // block touches while the login is in progress
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            // A missing extra yields null, which loginUserFromFaceResults turns into a failure.
            VerIDSessionResult result = data.getParcelableExtra("com.dalvinex.verid.ui.EXTRA_RESULT");
            // Each outcome handler hides the progress views and clears the touch block set above;
            // the failure reason itself is not inspected.
            viewModel.loginUserFromFaceResults(result)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .observeOn(AndroidSchedulers.mainThread()) // handle this back on the main thread so the ui can do its thing
                    .subscribe(
                            () -> onFaceRecognitionSuccess(),
                            failure -> onFaceRecognitionFailed()
                    );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated reads viewModelFactory and kioskUserUpdater, and before
        // onResume reads boxStoreUtil.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
    }

    public void onLoginModeButtonClicked() {
        callback.showIdInputLogin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location is only set up for swipe-and-go punch screens, and the check repeats on every
        // resume, so a permission granted while paused leads to setupLocation next time.
        if(KioskOperations.isSwipeAndGoPunchScreenType(boxStoreUtil.getCurrentKiosk()))
            initLocation();
    }

    public void onStartFaceLoginButtonClicked() {
        startFaceLogin();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes through the injected factory. When the initial recognition step
        // completes, startFaceLogin runs, so face login starts without a button press.
        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(FaceLoginViewModel.class);
        viewModel.performInitialFaceRecognition()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> startFaceLogin(),
                        timber.log.Timber::e
                );
        kioskUserUpdater.startUserUpdateTimer(null);

    }
}
