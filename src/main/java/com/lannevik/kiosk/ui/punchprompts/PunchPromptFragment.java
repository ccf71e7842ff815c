/*
 * Hosts the screen where an employee answers punch prompts before a punch is sent. Arguments from
 * newInstance are read back in onViewCreated and handed to a PunchPromptAdapter, which owns the
 * answer list while the user edits it. OnSubmit takes that list, checks it through the adapter,
 * and calls addPunch. addPunch waits for a connected status, builds the punch parameters and
 * submits them. Every outcome is reported through mCallback, which the hosting screen supplies.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.PunchPromptEmpAnswer;
import com.lannevik.kiosk.network.NetworkChangeReceiver;
import com.lannevik.kiosk.remote.params.PunchParams;
import com.lannevik.kiosk.remote.response.ErrorResponse;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.GPSUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.lannevik.kiosk.util.PunchTypeUtil;

import com.metova.slim.annotation.Layout;
import com.metova.slim.annotation.Callback;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * The layout is chosen by the annotation rather than inflated here, and the view fields below are
 * filled by the view binding before onViewCreated runs.
 */
@Layout(R.layout.fragment_punch_prompt)
public class PunchPromptFragment extends BaseFragment {

    public static final String TAG = PunchPromptFragment.class.getSimpleName();

    @Callback
    public PunchPromptFragmentCallback mCallback;

    public Button mPunchPromptActionButton;

    public ProgressBar mPunchPromptSpinner;

    public RecyclerView mRecyclerViewPunchPromptQuestions;

    /**
     * The three lists come from the fragment arguments and stay null when no arguments were set.
     */
    public List<PunchPrompt> mPunchPromptList;
    public List<ParentLaborLevel> mParentLaborLevel;
    /**
     * Declared as ArrayList because OnSubmit replaces it with the adapter's own list, which is
     * later attached to the punch parameters.
     */
    public ArrayList<PunchPromptEmpAnswer> mPunchPromptEmpAnswer;

    public Disposable disposable;

    public BoxStoreUtil mBoxStoreUtil;

    public BaseService mBaseService;

    public NetworkChangeReceiver networkChangeReceiver;

    public PreferenceUtil mPrefs;

    public GPSUtil mGPSUtil;

    /**
     * Stays 0 unless the arguments carry PUNCH_ID.
     */
    public long mPunchId = 0L;

    public static PunchPromptFragment newInstance(long punchId, List<PunchPrompt> punchPrompt, List<ParentLaborLevel> mParentLLSelected, List<PunchPromptEmpAnswer> punchPromptEmpAnswer) {
        Bundle args = new Bundle();
        args.putLong("PUNCH_ID", punchId);
        // The raw ArrayList casts require every list passed in to already be an ArrayList of
        // Parcelable items, or a ClassCastException is thrown here.
        args.putParcelableArrayList("PUNCH_PROMPT", (ArrayList) punchPrompt);
        args.putParcelableArrayList("PUNCH_PROMPT_EMP_ANSWER", (ArrayList) punchPromptEmpAnswer);
        args.putParcelableArrayList("PARENT_LL", (ArrayList) mParentLLSelected);

        PunchPromptFragment fragment = new PunchPromptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public PunchPromptFragment() {
        // Required empty public constructor
    }

    public void OnSubmit() {
        // Reads the answers from the adapter before validating, so mPunchPromptEmpAnswer points at
        // the adapter's list even when validation fails; the cast requires that list to be an
        // ArrayList.
        mPunchPromptEmpAnswer = (ArrayList<PunchPromptEmpAnswer>) ((PunchPromptAdapter) (mRecyclerViewPunchPromptQuestions.getAdapter())).punchPromptEmpAnswers;
        if (((PunchPromptAdapter) (mRecyclerViewPunchPromptQuestions.getAdapter())).isValid()) {
            // The spinner is shown before submitting and hidden again on every failure path in
            // addPunch.
            mPunchPromptSpinner.setVisibility(View.VISIBLE);
            addPunch();
        } else {
            ErrorDialogUtil.showErrorDialog(getContext(), null, getContext().getString(R.string.error), getContext().getString(R.string.error_required_punch_prompt), null);
        }
    }

    public void addPunch() {
        // Each status the receiver emits runs the block below, and the subscription ends when the
        // fragment's view is destroyed.
        disposable = networkChangeReceiver.getConnectionStatus()
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(connectionStatus -> {

                // 1 means connected
                if (connectionStatus == 1) {
                    Timber.tag(TAG).d("Internet Connected");
                    //Prompts have answers. Send Punch with prompt answers.
                    final PunchParams punchParams = PunchTypeUtil.generatePunchParams(mPunchId,
                        mPrefs, mParentLaborLevel, mBoxStoreUtil.getCurrentKiosk(), mGPSUtil.getLocation());
                    // Answers are set after generatePunchParams builds the rest of the request
                    // from the punch id, preferences, labor levels, current kiosk and GPS
                    // location.
                    punchParams.setPunchPromptEmpAnswers(mPunchPromptEmpAnswer);

                    // The request runs on the worker schedulers from ObservableUtil and is also
                    // dropped once the view is destroyed.
                    mBaseService.submitPunch(punchParams)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .compose(ObservableUtil.applyWorkerSchedulers())
                        .subscribe(punchSuccessResponse -> {
                            // A response can arrive without an error and still count as failed;
                            // wasPunchSuccess decides, and only then is the punch type saved as
                            // the last one.
                            if (PunchTypeUtil.wasPunchSuccess(getActivity().getApplicationContext(), punchSuccessResponse)) {
                                mCallback.punchSuccess();
                                mBoxStoreUtil.setLastPunchType(String.valueOf(punchParams.getTransactionType()));
                            } else {
                                mPunchPromptSpinner.setVisibility(View.GONE);
                                mCallback.punchFailure(punchSuccessResponse.getMessage(), null);
                            }
                        }, throwable -> {
                            Timber.e(throwable, "Failed submitting punch...");
                            mPunchPromptSpinner.setVisibility(View.GONE);
                            // HTTP errors have their body parsed for a message and error code; any
                            // other error passes the fixed failure text with the throwable's
                            // description.
                            if (throwable instanceof HttpException) {
                                ErrorResponse errorResponse = ErrorResponse.parseErrorResponse(((HttpException) throwable).response());
                                mCallback.punchFailure(errorResponse.getMessage(), errorResponse.getErrorCode());
                            } else
                                mCallback.punchFailure(getString(R.string.failed_submitting_punch), throwable.toString());
                        });
                } else {
                    Timber.tag(TAG).d("No Internet Connection");
                    // With no connection nothing is sent; the spinner is hidden and a generic
                    // error dialog is shown instead.
                    mPunchPromptSpinner.setVisibility(View.GONE);
                    ErrorDialogUtil.showErrorDialog(getContext(), null, getContext().getString(R.string.error), getContext().getString(R.string.generic_error), null);
                }
            });
    }

    public void onClosePressed() {
        mCallback.goBackToPunchScreen();
    }

    @Override
    public void onDestroy() {
        // disposable is null until addPunch has run at least once.
        if (disposable != null)
            disposable.dispose();

        super.onDestroy();
    }

    @Override
    public void onViewCreated(View fragView, Bundle savedInstanceState) {
        super.onViewCreated(fragView, savedInstanceState);
        // Injection runs here, so the injected fields are null until the view exists and addPunch
        // must not be called earlier.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        if (getArguments() != null) {
            mPunchId = getArguments().getLong("PUNCH_ID");
            mPunchPromptList = getArguments().getParcelableArrayList("PUNCH_PROMPT");
            mPunchPromptEmpAnswer = getArguments().getParcelableArrayList("PUNCH_PROMPT_EMP_ANSWER");
            mParentLaborLevel = getArguments().getParcelableArrayList("PARENT_LL");
        }
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerViewPunchPromptQuestions.setLayoutManager(mLinearLayoutManager);
        // The adapter gets the same answer list object read from the arguments, and OnSubmit later
        // reads it back from the adapter.
        mRecyclerViewPunchPromptQuestions.setAdapter(new PunchPromptAdapter(mPunchPromptList, getContext(), mCallback, mPunchPromptEmpAnswer));
    }

    /*----------------------------------------------------------------------------
     | INTERFACES
     *---------------------------------------------------------------------------*/
    public interface PunchPromptFragmentCallback extends PunchPromptAdapter.PunchPromptAdapterCallBack {
        /**
         * Called only after wasPunchSuccess accepts the response.
         */
        void punchSuccess();

        /**
         * The second argument is null when the server rejected the punch, an error code for HTTP
         * errors, or the throwable's text otherwise.
         */
        void punchFailure(String message, String error);

        void goBackToPunchScreen();
    }
}
