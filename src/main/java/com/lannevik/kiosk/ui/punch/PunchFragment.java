package com.lannevik.kiosk.ui.punch;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.lannevik.kiosk.R;
import com.lannevik.kiosk.data.kiosk.KioskOperations;
import com.lannevik.kiosk.data.user.UserOperations;
import com.lannevik.kiosk.image.CameraListenerProvider;
import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevelReport;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevelReport;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevelReport;
import com.lannevik.kiosk.model.punch.PunchReport;
import com.lannevik.kiosk.model.punch.PunchResult;
import com.lannevik.kiosk.model.punch.PunchType;
import com.lannevik.kiosk.model.userdetail.User;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.remote.params.KioskTerminalParams;
import com.lannevik.kiosk.remote.params.UserDetailParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.LaborLevelUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;
import com.lannevik.kiosk.util.StringUtils;
import com.lannevik.kiosk.util.TimeUtil;

import io.reactivex.Observable;
import com.metova.slim.annotation.Layout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;
import retrofit2.HttpException;

/**
 * Displays default punch action and gives the user additional punch action
 * choices through the use of a RecyclerView.
 */
@Layout(R.layout.fragment_punch)
public class PunchFragment extends BaseFragment implements CameraListenerProvider.CameraListenerCallback {
    public static final String TAG = PunchFragment.class.getSimpleName();
    public static final int CAMERA_RETRY_MS = 500;
    public static final int SWIPEANDGO_DELAY_SECONDS = 2;

    @BindView(R.id.second_punch_layout) public LinearLayout mBottomActionsLayout;
    @BindView(R.id.extendedPunchRecyclerView) public RecyclerView mExtraOptionsRecyclerView;
    @BindView(R.id.second_punch_button) public Button mDefaultPunchButton;
    @BindView(R.id.punch_date) public TextView mPunchDate;
    @BindView(R.id.userGreeting) public TextView userGreetingDisplay;
    @BindView(R.id.camera_layout) public FrameLayout mCameraLayout;
    @BindView(R.id.punch_progress_spinner) public ProgressBar mProgressSpinner;
    @BindView(R.id.text_clock) public TextClock mTextClock;
    @BindView(R.id.clock_in_layout) public LinearLayout mClockInLayout;
    @BindView(R.id.waves_image_layout) public View mWavesLayout;
    @BindView(R.id.header) public RelativeLayout header;
    @BindView(R.id.swipe_and_go_layout) public LinearLayout footer;
    @BindView(R.id.time_layout) public LinearLayout time_layout;
    @BindView(R.id.options_button) public Button options_button;
    @BindView(R.id.more_button) public LinearLayout moreButton;

    @Inject public PreferenceUtil mPrefs;
    @Inject public AnalyticsUtil mAnalyticsUtil;
    @Inject public BaseService mBaseService;
    @Inject public BoxStoreUtil mBoxStoreUtil;
    @Inject public NetworkChangeReceiver networkChangeReceiver;
    @Inject public NetworkUtil networkUtil;

    @com.metova.slim.annotation.Callback public PunchCallback mCallback;

    public List<ParentLaborLevel> mParentLaborLevels;
    public List<LaborLevel> mChildLaborLevels;
    public List<PunchType> mInitialPunches;
    public List<PunchType> mOtherPunches;
    public PunchType mDefaultPunch;
    public CompositeDisposable compositeDisposable;
    public CameraListenerProvider cameraListenerProvider;
    public CameraView cameraView;

    /**
     * Flag set to true to allow the user to see all punches
     * that are allowed for the kiosk.
     */
    public boolean mShouldDisplayAllAllowedActions = false;
    /**
     * Flag set to true when an image from the kiosk camera is being captured.
     */
    public boolean capturingImage = false;
    /**
     * Flag set to true when the kiosk is connected to the Internet.
     */
    public boolean connectedToInternet = false;
    /**
     * Flag set to true while the user's labor levels still need to be fetched.
     */
    public boolean updateLaborLevels = true;
    /**
     * Flag indicating if the Kiosk is configured to have the
     * Swipe and Go Punch Screen Type
     */
    public boolean isSwipeAndGoPunchScreenType = false;
    /**
     * Flag indicating if the Swipe and Go punch has been submitted (only submit once)
     */
    public boolean isSwipeAndGoPunchSubmitted = false;

    /**
     * True when the Kiosk is configured to allow Face Recognition
     */
    public boolean isFaceRecognitionKioskType = false;

    /**
     * Public interface for callbacks from PunchFragment.
     */
    public interface PunchCallback {
        void openMore();

        void onPunchTypeSelected(ProgressBar progressSpinner, PunchType punchType, PunchType defaultPunch);

        void logout();

        void onError(String message);

        void logoutAndDisplayError(String message);

        boolean hasGPSPermissions();

        void requestGPSPermissions();

        void setupLocation();

        boolean hasCameraPermissions();

        boolean hasStoragePermissions();

        void requestStoragePermission();

        void onSwipeAndGoPunch(ProgressBar progressSpinner, PunchType punchType, PunchType defaultPunch);
    }

    public static PunchFragment newInstance() {
        return new PunchFragment();
    }

    /**
     * Captures a picture from the camera when saving to the camera roll is enabled.
     */
    public void captureImage() {

        if (KioskOperations.allowsFaceRecognition(mBoxStoreUtil.getCurrentKiosk())) {
            return;//No image saving in face Recognition mode.
        }
        if (mPrefs.getSaveCameraRoll() && mCallback.hasStoragePermissions() && cameraView != null) {
            capturingImage = true;
            cameraView.takePicture();
            timber.log.Timber.v("cameraView.takePicture() in captureImage");
        }
    }

    /**
     * Displays the default punch action information.
     */
    private void displayAvailablePunches(List<PunchType> punchTypes) {
        //Store the punches available for the user
        mInitialPunches = punchTypes;
        //The first punch is the default punch
        mDefaultPunch = punchTypes.get(0);

        //Remove the first punch to use the rest for other options
        punchTypes.remove(0); //available punches

        mDefaultPunchButton.setText(mDefaultPunch.getName());

        displayBottomBarActions(punchTypes);
    }

    /**
     * Displays the list of punch actions in a RecyclerView.
     */
    private void displayBottomBarActions(List<PunchType> availablePunches) {

        if (mShouldDisplayAllAllowedActions) {//Should default to false until "Other" clicked.
            //Display all allowed options for offline mode or options connection error
            mOtherPunches = PunchTypeUtil.getAllAllowedPunches(mBoxStoreUtil.getCurrentKiosk(), mDefaultPunch, availablePunches);
        } else {
            //Get logical next punches
            mOtherPunches =
                    PunchTypeUtil.getLogicalNextPunches(mBoxStoreUtil.getCurrentKiosk(), mDefaultPunch, availablePunches);
        }


        if (mOtherPunches.isEmpty()) {//No punches to display, hide the bottom nav
            mBottomActionsLayout.setVisibility(View.GONE);
            mWavesLayout.setVisibility(View.VISIBLE);
        } else {
            mWavesLayout.setVisibility(View.GONE);
            mBottomActionsLayout.setVisibility(View.VISIBLE);
            //Display the extra options in a RecyclerView
            mExtraOptionsRecyclerView.setAdapter(new PunchActionAdapter(getContext(), mOtherPunches, mCallback, mProgressSpinner));
        }


        mClockInLayout.setVisibility(View.VISIBLE);
    }

    /**
     * If the current Kiosk is in Face Recognition Mode, this will show the user's first and last name now that they are logged in.
     */
    private void displayUserGreeting() {
        String fullName = UserOperations.getUserFullName(mBoxStoreUtil.getCurrentUser());
        String greeting = String.format(getString(R.string.user_greeting), fullName);

        userGreetingDisplay.setText(greeting);
        mCameraLayout.setVisibility(View.GONE);
        userGreetingDisplay.setVisibility(View.VISIBLE);
    }

    /**
     * Extracts the list of available punches and their descriptions
     * returned by the API call and displays them for the user.
     */
    private void extractAvailablePunches(PunchReport report) {
        if (report.getResults() != null) {
            PunchResult punchResult = report.getResults().get(0);
            //Convert comma delimited string to list
            List<String> punchResults = StringUtils.getListFromCommaDelimitedString(punchResult.getPunchTypeId());
            List<String> punchResultNames = StringUtils.getListFromCommaDelimitedString(punchResult.getPunchTypeName());
            //Combine punch information from API
            List<PunchType> availablePunches =
                    PunchTypeUtil.combinePunchInformation(getContext(), punchResults, punchResultNames);

            //Store the punch types in the database
            mBoxStoreUtil.persistPunchTypes(availablePunches);

            //Store the user's available punch types
            User user = mBoxStoreUtil.findUserByEmpId(punchResult.getEmpIdentifier());
            if (user != null) {
                user.setAvailablePunchTypes(punchResult.getPunchTypeId());
                mBoxStoreUtil.persistUser(user);
            }

            //Display punches on the UI
            displayAvailablePunches(availablePunches);
        }
    }

    /**
     * Loads labor level data (child and parent labor levels).
     */
    private void fetchLaborLevelData() {
        Disposable disposable =
                mBaseService.getKioskLaborLevels(new KioskTerminalParams(mPrefs.getAuthToken()))
                        .flatMap(parentReport -> {
                            // Store parent labor levels
                            mParentLaborLevels = parentReport.getResults();
                            // Fetch child labor levels
                            return mBaseService.getUserLaborLevels(
                                    new UserDetailParams(mPrefs.getAuthToken(), mPrefs.getEmpId())
                            );
                        })
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .compose(ObservableUtil.applyWorkerSchedulers())
                        .subscribe(
                                // Store the child labor levels
                                this::storeChildLaborLevels,
                                throwable -> {
                                    timber.log.Timber.e(throwable, "Failed fetching parent and child labor levels...");

                                    String errorMessage;

                                    if (throwable instanceof HttpException) {
                                        HttpException httpException = (HttpException) throwable;
                                        ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(httpException.response());
                                        errorMessage = errorResponse.getMessage();
                                    } else {
                                        errorMessage = getString(R.string.failed_fetching_labor_levels_loggedout_message);
                                    }

                                    mCallback.logoutAndDisplayError(errorMessage);
                                },
                                () -> {//onComplete
                                    if (isSwipeAndGoPunchScreenType) {
                                        onSwipeAndGoPunch();
                                    }
                                }
                        );

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Fetches the kiosk's parent labor levels and then the user's
     * labor levels when connected to the Internet.
     */
    private void fetchLaborLevels() {
        if (connectedToInternet) {
            if (isSwipeAndGoPunchScreenType) {
                fetchLaborLevelData();
            } else {
                Disposable disposable =
                        mBaseService.getKioskLaborLevels(new KioskTerminalParams(mPrefs.getAuthToken()))
                                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                                .compose(ObservableUtil.applyWorkerSchedulers())
                                .subscribe(
                                        this::storeParentLaborLevels,
                                        throwable -> {
                                            timber.log.Timber.e(throwable, "Failed fetching parent labor levels...");

                                            if (throwable instanceof HttpException) {
                                                HttpException httpException = (HttpException) throwable;
                                                ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(httpException.response());
                                                mCallback.onError(errorResponse.getMessage());
                                            } else {
                                                mCallback.onError(getString(R.string.failed_fetching_labor_levels));
                                            }
                                        }
                                );

                if (compositeDisposable != null) {
                    compositeDisposable.add(disposable);
                }
            }
        }
    }

    /**
     * Shows the More button when connected and the kiosk allows
     * any of the additional self-service options.
     */
    private void fetchMoreOptions() {
        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();

        boolean shouldDisplay = connectedToInternet &&
                (currentKiosk.getAllowPayAdjustmentEntry() ||
                        currentKiosk.getAllowTimeCardEntries() ||
                        currentKiosk.getAllowTimeOffRequestEntries() ||
                        currentKiosk.getAllowViewSchedule());

        if (!shouldDisplay) {
            moreButton.setVisibility(View.GONE);
        } else {
            moreButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the latest punch states for the user so they are aware
     * of the punch actions they are allowed to perform. When offline,
     * the punch types stored on the device are displayed.
     */
    private void fetchPunchStates() {
        //Set the layout manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mExtraOptionsRecyclerView.setLayoutManager(layoutManager);
        mClockInLayout.setVisibility(View.GONE);

        if (connectedToInternet) {
            Disposable disposable =
                    mBaseService.getPunchStates(new UserDetailParams(mPrefs.getAuthToken(), mPrefs.getEmpId()))
                            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                            .compose(ObservableUtil.applyWorkerSchedulers())
                            .subscribe(
                                    this::extractAvailablePunches,
                                    throwable -> {
                                        timber.log.Timber.e(throwable, "Failed fetching available punch actions...");

                                        if (throwable instanceof HttpException) {
                                            HttpException httpException = (HttpException) throwable;
                                            ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(httpException.response());
                                            mCallback.onError(errorResponse.getMessage());
                                        } else {
                                            mCallback.onError(getString(R.string.failed_fetching_punches));
                                        }
                                    }
                            );

            if (compositeDisposable != null) {
                compositeDisposable.add(disposable);
            }
        } else {
            List<PunchType> availableOfflinePunches =
                    PunchTypeUtil.getAvailableOfflinePunchTypes(mBoxStoreUtil);

            if (availableOfflinePunches != null) {
                //Set true so available options are displayed
                mShouldDisplayAllAllowedActions = true;
                //Display default and extended punchTypes from the Kiosk
                displayAvailablePunches(availableOfflinePunches);
            }
        }
    }

    /**
     * Hides the header, footer, time and punch buttons for the Swipe and Go screen.
     */
    private void hideViewsForSwipeAndGo() {
        header.setVisibility(View.INVISIBLE);
        footer.setVisibility(View.INVISIBLE);
        time_layout.setVisibility(View.INVISIBLE);
        mDefaultPunchButton.setVisibility(View.INVISIBLE);
        options_button.setVisibility(View.INVISIBLE);
    }

    /**
     * Formats the date to display on the UI.
     */
    private void initDate() {
        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();
        mPunchDate.setText(TimeUtil.getFormattedString());
        if (currentKiosk != null) {
            mTextClock.setTimeZone(TimeUtil.getTimeZoneForKioskOffset(currentKiosk));
            mPunchDate.setText(TimeUtil.getFormattedStringForKiosk(currentKiosk));
        }


    }

    /**
     * Obtains location data for the punch type.
     */
    private void initLocation() {
        if (mCallback.hasGPSPermissions()) {
            mCallback.setupLocation();
        } else {
            mCallback.requestGPSPermissions();
        }
    }

    /**
     * Requests storage permission for the punch camera photo.
     */
    private void initStorage() {
        if (!mCallback.hasStoragePermissions()) {
            mCallback.requestStoragePermission();
        }
    }

    /**
     * Determines if the kiosk switched from online to offline and vice versa.
     */
    private void listenForNetworkStatus() {
        Disposable disposable = networkChangeReceiver.getConnectionStatus()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(status -> {
                    if (status == 1) {
                        timber.log.Timber.tag(TAG).v("Internet Connected");
                        connectedToInternet = true;
                    } else {
                        timber.log.Timber.tag(TAG).v("No Internet Connection");
                        connectedToInternet = false;
                    }

                    updateUi();
                });

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Sends analytics for when the user clicks Logout.
     */
    private void sendLogoutAnalytics() {
        SparseArray<String> params = new SparseArray<>();
        params.append(7, "Clock In");

        mAnalyticsUtil.sendEvent("Logout", "Sub-Navigation", "Logout", params);
    }

    /**
     * Sends analytics for when the user clicks More.
     */
    private void sendMoreAnalytics() {
        SparseArray<String> params = new SparseArray<>();
        params.append(7, ": More");

        mAnalyticsUtil.sendEvent("Self Service", "Sub-Navigation", "More", params);
    }

    /**
     * Alert telling the user they cannot login because
     * their labor levels are not assigned.
     */
    private void showNoLaborLevelMessage() {
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

        alertDialog.setTitle(getString(R.string.login_error));
        alertDialog.setMessage(getString(R.string.login_info_not_on_device));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok), (dialogInterface, i) -> mCallback.logout());
        alertDialog.show();
    }

    /**
     * Stores the user's labor levels and links them to the
     * parent labor levels.
     */
    private void storeChildLaborLevels(LaborLevelReport report) {
        if (report.getResults() != null && !report.getResults().isEmpty()) {
            HomeLaborLevelReport homeLaborLevelReport = report.getResults().get(0);
            mChildLaborLevels = homeLaborLevelReport.getAssignedLaborLevelDetails();
            HomeLaborLevel homeLaborLevel = homeLaborLevelReport.getHomeLaborLevelDetails();
            //Set the empIdentifier here to maintain the link to the user
            homeLaborLevel.setEmpIdentifier(report.getResults().get(0).getEmpIdentifier());

            //Link labor levels in the DB
            LaborLevelUtil.linkAndStoreLaborLevels(mBoxStoreUtil, mChildLaborLevels, mParentLaborLevels, homeLaborLevel);
            mClockInLayout.setVisibility(View.VISIBLE);

            updateLaborLevels = false;
        }
    }

    /**
     * Stores parent labor level results and immediately fetches user's child labor levels.
     */
    private void storeParentLaborLevels(ParentLaborLevelReport report) {
        mParentLaborLevels = report.getResults();

        Disposable disposable =
                mBaseService.getUserLaborLevels(new UserDetailParams(mPrefs.getAuthToken(), mPrefs.getEmpId()))
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .compose(ObservableUtil.applyWorkerSchedulers())
                        .subscribe(
                                this::storeChildLaborLevels,
                                throwable -> {
                                    timber.log.Timber.e(throwable, "Failed loading kiosk terminals...");
                                    if (throwable instanceof HttpException) {
                                        HttpException httpException = (HttpException) throwable;
                                        ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(httpException.response());
                                        mCallback.onError(errorResponse.getMessage());
                                    } else {
                                        mCallback.onError(getString(R.string.failed_fetching_labor_levels));
                                    }
                                }
                        );

        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Updates UI based on online or offline mode.
     */
    private void updateUi() {
        if (isSwipeAndGoPunchScreenType) {
            hideViewsForSwipeAndGo();
            if (updateLaborLevels) {
                fetchLaborLevels();
            }
        } else {
            if (!KioskOperations.isSelfService(mBoxStoreUtil.getCurrentKiosk())) {
                //Fetch the state the user is in for labor levels
                fetchPunchStates();
            }

            if (updateLaborLevels) {
                fetchLaborLevels();
            }

            fetchMoreOptions();
        }
    }

    /**
     * Button that submits the default punch.
     */
    @OnClick(R.id.punch_button)
    public void defaultActionClicked() {
        mCallback.onPunchTypeSelected(mProgressSpinner, mDefaultPunch, mDefaultPunch);
    }

    /**
     * Button that logs the user out.
     */
    @OnClick(R.id.logout_button_layout)
    public void logoutClicked() {
        sendLogoutAnalytics();
        mCallback.logout();
    }

    /**
     * Button that opens the More options.
     */
    @OnClick(R.id.more_button)
    public void moreClicked() {
        sendMoreAnalytics();
        mCallback.openMore();
    }

    /**
     * Submits the Swipe and Go punch once, after a short delay unless the
     * kiosk uses Face Recognition.
     */
    private void onSwipeAndGoPunch() {
        if (!isSwipeAndGoPunchSubmitted) {
            isSwipeAndGoPunchSubmitted = true;
            PunchType punchType = PunchTypeUtil.getSwipeAndGoPunchType(getContext());
            if (!isFaceRecognitionKioskType) {
                TimeUnit unit = TimeUnit.SECONDS;
                Scheduler scheduler = Schedulers.computation();
                Observable.timer(SWIPEANDGO_DELAY_SECONDS, unit, scheduler)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(delay -> {
                            mCallback.onSwipeAndGoPunch(mProgressSpinner, punchType, punchType);
                        });
            } else {
                mCallback.onSwipeAndGoPunch(mProgressSpinner, punchType, punchType);
            }
        }
    }

    /**
     * Button click that forces the display of all available options, online or offline.
     */
    @OnClick(R.id.options_button)
    public void optionsClicked() {
        if (connectedToInternet) {
            mShouldDisplayAllAllowedActions = !mShouldDisplayAllAllowedActions;
            displayBottomBarActions(mInitialPunches);
        }
    }

    @Override
    public void onCameraActionError() {
        if (cameraView != null) {
            Disposable disposable = Completable
                    .timer(CAMERA_RETRY_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                        if (cameraView != null) {
                            cameraView.destroy();
                            initCamera();
                        }
                    });

            if (compositeDisposable != null) {
                compositeDisposable.add(disposable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cameraView != null) {
            cameraView.destroy();
        }

        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        if (mCallback.hasCameraPermissions() && !capturingImage) {
            if (cameraView != null) {
                cameraView.close();
            }
        }
        super.onPause();
    }

    @Override
    public void onPictureTaken() {
        capturingImage = false;
        if (cameraView != null) {
            cameraView.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        userGreetingDisplay.setVisibility(View.GONE);
        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();
        if (KioskOperations.isSelfService(currentKiosk)) {
            mCallback.openMore();
        } else if (KioskOperations.allowsFaceRecognition(currentKiosk)) {
            if (!isSwipeAndGoPunchScreenType) {
                displayUserGreeting();
            } else {
                mCameraLayout.setVisibility(View.GONE);
            }
        } else if (mCallback.hasCameraPermissions() && cameraView != null) {
            initCamera();
        } else {
            mCameraLayout.setVisibility(View.GONE);
        }

        if (!isSwipeAndGoPunchScreenType) {
            initLocation();
            initStorage();
        }
    }

    public void initCamera() {
        cameraView.removeCameraListener(cameraListenerProvider);
        cameraListenerProvider.setCameraListenerCallback(this);
        cameraView.addCameraListener(cameraListenerProvider);
        mCameraLayout.setVisibility(View.VISIBLE);
        cameraView.open();
        timber.log.Timber.tag(TAG).v("cameraView.open() in initCamera");
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!mCallback.hasCameraPermissions() && cameraView != null) {
            cameraView.open();
        }
    }

    /**
     * Injects dependencies and sets up the UI once the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize Dependency Injection
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        compositeDisposable = new CompositeDisposable();

        Kiosk currentKiosk = mBoxStoreUtil.getCurrentKiosk();
        isSwipeAndGoPunchScreenType = KioskOperations.isSwipeAndGoPunchScreenType(currentKiosk);
        isFaceRecognitionKioskType = KioskOperations.allowsFaceRecognition(currentKiosk);
        if (!isSwipeAndGoPunchScreenType) {
            initDate();
        }

        updateUi();

        listenForNetworkStatus();


        if (!isSwipeAndGoPunchScreenType) {
            User currentUser = mBoxStoreUtil.getCurrentUser();
            if (currentUser != null && currentUser.getAssignedLaborLevels() == null && !networkUtil.isNetworkConnected()) {
                showNoLaborLevelMessage();
            }
        }
    }

    /**
     * Sets the camera view for testing.
     */
    public void setCameraViewForTesting(CameraView c) {
        cameraView = c;
    }
}
