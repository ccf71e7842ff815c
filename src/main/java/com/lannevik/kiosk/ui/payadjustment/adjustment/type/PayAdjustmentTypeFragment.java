/*
 * First step of a pay adjustment: lists the pay adjustment types from the server, leaving out
 * deleted ones. Picking one stores it through the callback and moves on to the date step, or back
 * to the review when the step was reopened from there.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.type;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentReport;
import com.lannevik.kiosk.model.payadjustment.PayAdjustmentType;
import com.lannevik.kiosk.remote.params.AuthParams;
import com.lannevik.kiosk.services.BaseService;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.base.PayAdjustmentBaseCallback;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.NetworkUtil;
import com.lannevik.kiosk.util.ObservableUtil;
import com.lannevik.kiosk.util.PreferenceUtil;
import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The layout must provide the type_list, loading_spinner and cancel_button ids that the
 * ViewBinding class looks up.
 */
@Layout(R.layout.fragment_pay_adjustment_type)
public class PayAdjustmentTypeFragment extends BaseFragment {
    public static final String TAG = PayAdjustmentTypeFragment.class.getSimpleName();

    @Callback
    public PayAdjustmentTypeCallback callback;

    /**
     * These fields are set by inject(this) in onViewCreated and are null before that call.
     */
    public BaseService mBaseService;
    public PreferenceUtil mPrefs;
    public AnalyticsUtil mAnalyticsUtil;
    public NetworkUtil mNetworkUtil;

    public ListView typeList;
    public ProgressBar loadingSpinner;

    /**
     * Decides where onTypeClicked navigates: back to the review screen when true, otherwise on to
     * the date step.
     */
    public boolean goBackToReview;
    /**
     * Holds the non-deleted types in display order, index-aligned with the adapter's names, so a
     * list position maps straight to its type.
     */
    public List<PayAdjustmentType> payAdjustmentTypes = new ArrayList<>();

    public interface PayAdjustmentTypeCallback extends PayAdjustmentBaseCallback {
        void choosePayAdjustmentType(PayAdjustmentType payAdjustmentType);
        void goToPayAdjustmentDate();
        void onError(String errorMessage);
    }

    /**
     * The flag travels in the arguments Bundle, which is kept when the fragment is recreated.
     * onViewCreated reads it back, so a fragment built without newInstance has no arguments and
     * fails there.
     */
    public static PayAdjustmentTypeFragment newInstance(boolean backToReview) {
        Bundle args = new Bundle();
        args.putBoolean("BACK_TO_REVIEW", backToReview);
        PayAdjustmentTypeFragment fragment = new PayAdjustmentTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * bindUntilEvent(DESTROY_VIEW) stops delivery once the view is destroyed, so neither handler
     * touches views the binding has cleared. On failure the spinner is hidden, the throwable is
     * only logged, and the callback gets a generic message.
     */
    private void loadPayAdjustmentTypes() {
        loadingSpinner.setVisibility(View.VISIBLE);
        mBaseService.getPayAdjustmentTypes(new AuthParams(mPrefs.getAuthToken()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .compose(ObservableUtil.applyWorkerSchedulers())
                .subscribe(this::showPayAdjustmentTypes, throwable -> {
                    Timber.e(throwable, "Failed fetching pay adjustment types...");
                    loadingSpinner.setVisibility(View.GONE);
                    callback.onError(getString(R.string.generic_error));
                });
    }

    /**
     * Both lists are rebuilt from scratch, so a reload does not append duplicates. Example:
     * results A, B (deleted), C show names A and C, and tapping position 1 picks C. Null results
     * leave an empty list.
     */
    private void showPayAdjustmentTypes(PayAdjustmentReport report) {
        loadingSpinner.setVisibility(View.GONE);
        payAdjustmentTypes.clear();
        List<String> names = new ArrayList<>();
        if (report.getResults() != null) {
            for (PayAdjustmentType type : report.getResults()) {
                if (!type.isDeleted()) {
                    payAdjustmentTypes.add(type);
                    names.add(type.getName());
                }
            }
        }
        typeList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
    }

    public void onCancelClicked() {
        callback.cancel();
    }

    /**
     * The choice is stored before navigating, so the next screen already sees the new type.
     */
    public void onTypeClicked(int position) {
        callback.choosePayAdjustmentType(payAdjustmentTypes.get(position));
        if (goBackToReview) {
            callback.goBackToReview();
        } else {
            callback.goToPayAdjustmentDate();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Injection must come first because loadPayAdjustmentTypes uses the injected service and
        // preferences.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        goBackToReview = getArguments().getBoolean("BACK_TO_REVIEW");
        typeList.setOnItemClickListener((parent, view1, position, id) -> onTypeClicked(position));
        loadPayAdjustmentTypes();
    }
}
