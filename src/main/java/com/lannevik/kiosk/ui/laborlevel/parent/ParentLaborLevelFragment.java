/*
 * Screen listing every stored parent labor level with its selected child, from which a punch
 * carrying those levels is sent. onViewCreated loads the parents and starts tracking connectivity.
 * When offline and not opened from a callback, it first resets each parent to the user's home
 * labor levels and saves it. A row tap asks mCallback to open that parent's child list.
 * submitPunch either queues the punch with OfflinePunchManager or, online, builds PunchParams,
 * checks for punch prompts and calls addPunch when there are none or the check fails.
 */
package com.lannevik.kiosk.ui.laborlevel.parent;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.UsersPunchPrompt;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.offline.OfflinePunchManager;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.params.PunchPromptParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.LaborLevelUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;

import com.metova.slim.annotation.Layout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.HttpException;

/**
 * Parent labor level selection fragment
 */
@Layout(value = R.layout.fragment_parent_labor_level)
public class ParentLaborLevelFragment extends BaseFragment {

    /**
     * submitPunch treats this ID as "no punch" and reports actionSuccess; getLong returns 0 for a
     * missing key, so only an explicitly passed -1 takes that path.
     */
    public static final long PARAMETER_NOT_RETRIEVED = -1L;

    public static final String TAG = ParentLaborLevelFragment.class.getSimpleName();

    public Button mLaborLevelActionButton;

    public NetworkUtil mNetworkUtil;

    public BaseService mBaseService;

    public PreferenceUtil mPrefs;

    public BoxStoreUtil mBoxStoreUtil;

    public GPSUtil mGPSUtil;

    public OfflinePunchManager offlinePunchManager;

    @com.metova.slim.annotation.Callback
    public ParentLaborLevelCallback mCallback;

    public ListView mParentLaborLevelList;
    public ProgressBar mLaborLevelSpinner;

    public NetworkChangeReceiver networkChangeReceiver;
    /**
     * Backs the adapter, is indexed by row position in the click listener, and is passed whole
     * into punch params and punch prompts.
     */
    public List<ParentLaborLevel> mParentLaborLevels;
    public CompositeDisposable compositeDisposable;
    public long mPunchId = 0L;
    /**
     * Starts false and changes only through the connectivity subscription or the setter, so the
     * fragment treats the device as offline until a status arrives.
     */
    public boolean connectedToInternet = false;

    public void onClosePressed() {
        mCallback.goBackToPunchScreen();
    }

    /**
     * Checks for punch prompts.
     * If the request fails, or there is no punch prompt, we should submit the punch.
     *
     * @param punchParams {@link PunchParams}
     * @return {@link Disposable}
     */
    private Disposable getPunchPrompt(PunchParams punchParams) {
        // The prompt request is built from the saved auth token, the employee ID and the punch's
        // transaction type.
        return mBaseService.getPunchPrompts(
                new PunchPromptParams(
                        mPrefs.getAuthToken(),
                        mPrefs.getEmpId(),
                        punchParams.getTransactionType()))
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(punchPromptReport -> {
                    boolean hasPrompt = false;
                    if (punchPromptReport.getResults() != null) {
                        // Only the first result is inspected.
                        UsersPunchPrompt usersPunchPrompt = punchPromptReport.getResults().get(0);
                        if (usersPunchPrompt != null) {

                            List<PunchPrompt> punchPrompts = usersPunchPrompt.getPunchPrompts();

                            if (punchPrompts != null && punchPrompts.size() > 0) {
                                hasPrompt = true;
                                // With at least one prompt, control passes to the callback with
                                // the parents and prompts, and no punch is submitted here.
                                mCallback.goToPunchPrompts(mParentLaborLevels, punchPrompts);
                            }
                        }
                    }

                    if (!hasPrompt) {
                        addPunch(punchParams);
                    }
                }, throwable -> {
                    // A failed prompt lookup is logged and the punch is submitted anyway, so it
                    // never blocks punching.
                    timber.log.Timber.e(throwable, "Failed to get punch prompt...");
                    addPunch(punchParams);
                });
    }

    /**
     * Monitor connectivity status through receiver
     */
    private void listenForNetworkStatus() {
        // Listen for connectivity changes until the view is destroyed
        Disposable connectionDisposable = networkChangeReceiver.getConnectionStatus()
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(status -> {
                    // Status 1 means connected; every other value is treated as offline.
                    if (status == 1) {
                        connectedToInternet = true;
                        timber.log.Timber.tag(TAG).v("Internet Connected");
                    }  else {
                        connectedToInternet = false;
                        timber.log.Timber.tag(TAG).v("No Internet Connection");
                    }
                });

        // compositeDisposable is only null before onViewCreated creates it.
        if (compositeDisposable != null) {
            compositeDisposable.add(connectionDisposable);
        }
    }

    /**
     * CALLBACK true marks a return from another flow and skips the reset to home labor levels in
     * onViewCreated.
     */
    public static ParentLaborLevelFragment newInstance(String punchName, long punchId, boolean callback) {
        Bundle args = new Bundle();
        args.putString("PUNCH_NAME", punchName);
        args.putLong("PUNCH_ID", punchId);
        args.putBoolean("CALLBACK", callback);

        ParentLaborLevelFragment fragment = new ParentLaborLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setConnectedToInternet(boolean connectedToInternet) {
        this.connectedToInternet = connectedToInternet;
    }

    public void setParentLaborLevels(List<ParentLaborLevel> parentLaborLevels) {
        this.mParentLaborLevels = parentLaborLevels;
    }

    public void setPunchId(long punchId) {
        this.mPunchId = punchId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come before mBoxStoreUtil, mPrefs and the other services are used below.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);
        // A fresh container per view, disposed in onDestroy.
        compositeDisposable = new CompositeDisposable();

        // Get the punch ID
        if (getArguments() != null) {
            // A missing PUNCH_ID key yields 0, not PARAMETER_NOT_RETRIEVED.
            mPunchId = getArguments().getLong("PUNCH_ID");
            mLaborLevelActionButton.setText(getArguments().getString("PUNCH_NAME"));
        }

        mParentLaborLevels = mBoxStoreUtil.getParentLaborLevels();
        boolean isFromCallback = getArguments() != null && getArguments().getBoolean("CALLBACK");

        listenForNetworkStatus();

        // Both conditions are required: on a fresh offline entry each parent's selected child is
        // replaced with the current user's home labor level and saved, while a callback return
        // keeps the choices the user already made.
        if (!connectedToInternet && !isFromCallback) {
            mParentLaborLevels = LaborLevelUtil.setSelectedChildForParentLaborLevels(mParentLaborLevels,
                    mBoxStoreUtil.getHomeLaborLevelForCurrentUser());
            for (ParentLaborLevel parentLaborLevel : mParentLaborLevels) {
                mBoxStoreUtil.updateParentLaborLevel(parentLaborLevel);
            }
        }

        mParentLaborLevelList.setAdapter(new ParentLaborLevelAdapter(getContext(), mParentLaborLevels, mBoxStoreUtil));
        mParentLaborLevelList.setOnItemClickListener((parent, view1, position, id) -> {
            // The tapped parent's name is what ChildLaborLevelFragment later uses to look the
            // parent up again.
            String parentLaborLevelName = mParentLaborLevels.get(position).getName();
            mCallback.goToSelectChildLaborLevels(parentLaborLevelName);
        });
    }

    /**
     * Submits the punch and reports the result through the callback
     *
     * @param params PunchParams
     */
    public void addPunch(PunchParams params) {
        // Sends the punch and reports through mCallback; the subscription also ends when the view
        // is destroyed.
        Disposable punchDisposable = mBaseService.submitPunch(params)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(punchSuccessResponse -> {
                    // getActivity() is used inside the callback, which can only run while the view
                    // and its subscription are still alive.
                    if(PunchTypeUtil.wasPunchSuccess(getActivity().getApplicationContext(), punchSuccessResponse)) {
                        mCallback.punchSuccess();
                        // The last punch type is stored as the punch ID in text form, and only
                        // after a reported success.
                        mBoxStoreUtil.setLastPunchType(String.valueOf(mPunchId));
                    } else {
                        // A response judged unsuccessful reports its message with a null error
                        // code.
                        mCallback.punchFailure(punchSuccessResponse.getMessage(), null);
                    }
                }, throwable -> {
                    timber.log.Timber.e(throwable, "Failed submitting punch...");
                    // The spinner is hidden here on error; the success branches leave it as it is.
                    mLaborLevelSpinner.setVisibility(View.GONE);
                    if (throwable instanceof HttpException) {
                        // An HTTP error body is parsed into ErrorResponse so that the server's
                        // message and error code reach the callback.
                        ErrorResponse errorResponse = ErrorResponse.parseErrorResponse((((HttpException) throwable).response()));
                        mCallback.punchFailure(errorResponse.getMessage(), errorResponse.getErrorCode());
                    } else {
                        // For non-HTTP failures the generic string is the message and the
                        // throwable's text stands in the error code slot.
                        mCallback.punchFailure(getString(R.string.failed_submitting_punch), throwable.toString());
                    }
                });
        if (compositeDisposable != null) {
            compositeDisposable.add(punchDisposable);
        }
    }

    @Override
    public void onDestroy() {
        if (compositeDisposable != null) {
            // Disposes the network and punch subscriptions added to the container; the prompt
            // subscription is ended by the lifecycle binding instead.
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

    public void setCallback(ParentLaborLevelCallback callback) {
        this.mCallback = callback;
    }

    public void submitPunch() {
        if (mPunchId != PARAMETER_NOT_RETRIEVED) {
            // The child labor level names are handed to the callback before either branch, so the
            // success screen has them online or offline.
            mCallback.setSuccessLaborLevels(PunchTypeUtil.getChildLaborLevelNames(mParentLaborLevels,
                    mBoxStoreUtil, getContext()));

            if (connectedToInternet) {
                PunchParams punchParams = PunchTypeUtil.generatePunchParams(mPunchId,
                        mPrefs,
                        mParentLaborLevels,
                        mBoxStoreUtil.getCurrentKiosk(),
                        mGPSUtil.getLocation());

                // Shown while the prompt and punch requests run.
                mLaborLevelSpinner.setVisibility(View.VISIBLE);

                if (connectedToInternet) {
                    getPunchPrompt(punchParams);
                } else {
                    addPunch(punchParams);
                }
            } else {
                // Offline, the punch is queued and success is reported at once, without waiting
                // for any server response.
                offlinePunchManager.submitPunch(mPunchId,
                        mParentLaborLevels,
                        mGPSUtil.getLocation());

                mCallback.punchSuccess();
            }
        } else {
            // Reached when mPunchId equals PARAMETER_NOT_RETRIEVED; no punch is sent.
            mCallback.actionSuccess();
        }
    }

    /**
     * Interface for LaborLevel
     */
    public interface ParentLaborLevelCallback {
        void setSuccessLaborLevels(String laborLevelName);

        void goBackToPunchScreen();

        void goToPunchPrompts(List<ParentLaborLevel> parentLaborLevels,
                              List<PunchPrompt> punchPrompts);

        void punchSuccess();

        void actionSuccess();

        void punchFailure(String error, String errorCode);

        void goToSelectChildLaborLevels(String parentLaborLevelName);
    }
}
