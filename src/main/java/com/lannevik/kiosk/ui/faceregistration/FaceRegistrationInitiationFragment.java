package com.lannevik.kiosk.ui.faceregistration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.dalvinex.verid.core.Bearing;
import com.dalvinex.verid.core.IRecognizable;
import com.dalvinex.verid.core.RegistrationSessionSettings;
import com.dalvinex.verid.core.VerID;
import com.dalvinex.verid.core.VerIDSessionResult;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kioskuser.KioskUserUpdater;
import com.lannevik.kiosk.di.ViewModelFactory;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;

import com.dalvinex.verid.ui.VerIDSessionIntent;
import com.metova.slim.annotation.Layout;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

/**
 * A fragment to capture a user id number prior to initiating face registration using the selected SDK.
 */
@Layout(R.layout.face_registration_initiation)
public class FaceRegistrationInitiationFragment extends BaseFragment {

    //- injections -//
    public ViewModelFactory<FaceRegistrationInitiationViewModel> viewModelFactory;
    public Single<VerID> verIDObservable;

    //- View Model -//
    public FaceRegistrationInitiationViewModel viewModel;

    //- views -//
    public EditText userIdEntry;
    public View loadingSpinner;
    public KioskUserUpdater kioskUserUpdater;

    //- disposables -//
    public Disposable userLookupDisposable;
    public Disposable loadingSpinnerDisposable;

    public final static int FACE_REGISTRATION_REQUEST_CODE = 15789;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewModel = new androidx.lifecycle.ViewModelProvider(this, viewModelFactory).get(FaceRegistrationInitiationViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FACE_REGISTRATION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                VerIDSessionResult result = data.getParcelableExtra("com.dalvinex.verid.ui.EXTRA_RESULT");
                if (result != null && result.getError() == null) {
                    try {
                        RegistrationSessionSettings settings = data.getParcelableExtra("com.dalvinex.verid.ui.EXTRA_SETTINGS");
                        onRegistrationSuccess(settings.getUserId());
                    } catch (NullPointerException e) {
                        showRegistrationUploadError(e);
                    }
                }
            }
            userIdEntry.setText(""); // the entered id is no longer needed/shown
        }
    }

    // -- Private Methods -- //

    /**
     * Handler for starting the FaceId Registration
     * @param model the model for checking if the entered id is of a valid user and if they already have a registered face template
     */
    private void startRegistration(FaceRegistrationPresentationModel model) {
        unsubscribeUserLookup();
        if (model.isValidUser()) {
            if (model.hasAcceptedTerms()) {
                if (model.userExists()) {
                    showFaceTemplateExistsDialog(model);
                } else {
                    launchRegistrationActivity(model, true);
                }
            } else {
                showFaceRecognitionTermsDialog(model);
            }
        } else {
            showInvalidUserError();
        }
    }

    /**
     * Shows an alert dialog to the user to only capture the user id number if they accept the Facial Recognition terms
     * @param model the model for checking if this user has already registered their face id
     */
    private void showFaceRecognitionTermsDialog(FaceRegistrationPresentationModel model) {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.register_face_terms)
                .setPositiveButton(getString(R.string.register_face_accept_terms), (dialog, which) -> {
                    checkIfUserExistsBeforeRegistration(model); // only called if user accepted terms
                })
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    getActivity().finish();
                })
                .create()
                .show();
    }

    /**
     * Checks the given model on if the user exists already, and then either displays an alert dialog to let them decide what action to take or launches the registration
     * @param model the model used to check if the current user is valid
     */
    private void checkIfUserExistsBeforeRegistration(FaceRegistrationPresentationModel model) {
        if (model.userExists()) {
            showFaceTemplateExistsDialog(model); // only shown if The user previously registered a template
        } else {
            launchRegistrationActivity(model, true); // no template exists so the user can continue to register
        }
    }

    /**
     * Shows an {@link AlertDialog} which allows the Kiosk user to decide what to do as a user has already registered a template
     * @param model the model used to check if the current user is valid
     */
    private void showFaceTemplateExistsDialog(FaceRegistrationPresentationModel model) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.face_template_exists)
                .setMessage(R.string.face_template_exists_message)
                .setNeutralButton(R.string.add_template, ((dialog, which) -> {
                    launchRegistrationActivity(model, true); // adds another template, keeping the existing ones
                }))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
                    getActivity().finish();
                })
                .setPositiveButton(getString(R.string.delete_existing), ((dialog, which) -> {
                    launchRegistrationActivity(model, false); // this will delete existing and add a new one
                    }))
                .create()
                .show();
    }

    /**
     * Launches the face registration activity given the presentation model and boolean value.
     * This method will launch registration after deleting any existing templates if flag is set to false
     * @param model the model used to get the current user id from the entry box
     * @param isSubsequentTemplate if the user has subsequent templates, otherwise need to delete existing template first.
     */
    private void launchRegistrationActivity(FaceRegistrationPresentationModel model, boolean isSubsequentTemplate) {
        if (!isSubsequentTemplate) {
            verIDObservable.flatMapCompletable(verID -> emitter -> {
                try {
                    verID.getUserManagement().deleteUsers(new String[] { model.getUserId() });
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            })
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
                launchRegistrationActivity(model);
            }, error -> {
                Timber.e(error);
                showRegistrationUploadError(error);
            });
        } else {
            launchRegistrationActivity(model);
        }
    }

    /**
     * Launches the Face Registration given the presentation model. This does not check if user already exists
     * @param model the model used to get the current user id from the entry box
     */
    private void launchRegistrationActivity(FaceRegistrationPresentationModel model) {
        verIDObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(verid -> {
                            RegistrationSessionSettings settings = new RegistrationSessionSettings(model.getUserId());
                            settings.setShowResult(true);
                            settings.setBearingsToRegister(Bearing.STRAIGHT, Bearing.STRAIGHT);
                            settings.setNumberOfResultsToCollect(2);
                            Intent registrationIntent = new VerIDSessionIntent(getContext(),
                            verid, settings);
                            startActivityForResult(registrationIntent, FACE_REGISTRATION_REQUEST_CODE);
                            }, error -> {
                            Timber.e(error);
                });
    }

    /**
     * Shows an {@link AlertDialog} to the user to notify that the id entered is invalid
     */
    private void showInvalidUserError() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.user_not_found)
                .setMessage(R.string.no_user_found_with_badge_number)
                .setNeutralButton(getString(R.string.ok), null)
                .create()
                .show();
    }

    /***
     * Saves the face templates of the given user
     * @param userId the users id that has just registered a face template
     */
    private void onRegistrationSuccess(String userId) {
        verIDObservable.observeOn(Schedulers.io())
                .flatMapCompletable(verID -> {
                    IRecognizable[] faces = verID.getUserManagement().getFacesOfUser(userId);
                    return viewModel.saveFaceTemplatesForUser(userId, faces);
                })
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                }, error -> showRegistrationUploadError(error));


    }

    /**
     * Creates and displays an alert dialog which displays the entered error
     * @param error the actual error when uploading its templates
     */
    private void showRegistrationUploadError(Throwable error) {
        ErrorDialogUtil.showGenericErrorDialog(getContext(), getActivity().getApplication(), null, error);
    }

    /**
     * Subscribes to the user lookup observable and loading spinner observable
     */
    private void subscribeUserLookup() {
        userLookupDisposable = viewModel.userLookupObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startRegistration); // Checks to see if the user exists already and either shows the templatesExists dialog or launching the registration
        loadingSpinnerDisposable = viewModel.loadingSpinnerObservable()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loading -> loadingSpinner.setVisibility(loading ? View.VISIBLE : View.GONE));
    }

    /**
     * Unsubscribes from the user lookup observable and loading spinner observable.
     */
    private void unsubscribeUserLookup() {
        if (userLookupDisposable != null) {
            userLookupDisposable.dispose();
            userLookupDisposable = null;
        }
        if (loadingSpinnerDisposable != null) {
            loadingSpinnerDisposable.dispose();
            loadingSpinnerDisposable = null;
        }
    }

    // -- Clicks -- //
    public void onRegisterFaceButtonClicked() {
        unsubscribeUserLookup();
        subscribeUserLookup();
        viewModel.registerFaceForUser(userIdEntry.getText().toString().trim());
    }

    public void onExitRegistrationButtonClicked() {
        getActivity().finish(); // Finish face registration activity
    }

    public void onClearIdButtonClicked() {
        userIdEntry.setText("");
    }
}
