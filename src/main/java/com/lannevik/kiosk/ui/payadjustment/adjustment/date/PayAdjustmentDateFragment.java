/*
 * Adjustment-date step of the pay adjustment flow, built on the shared date-selection base screen.
 * onViewCreated registers the fragment for the base class's button events, reads BACK_TO_REVIEW,
 * labels the buttons and preselects any stored date. Next stores the chosen day on the host and
 * moves either to the amount step or back to review. The back and cancel buttons route to the host
 * in the same way.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.date;

import android.os.Bundle;
import android.view.View;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.base.PayAdjustmentBaseCallback;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import java.util.Date;

@Layout(R.layout.fragment_date_select)
public class PayAdjustmentDateFragment extends BaseDateSelectFragment implements BaseDateSelectFragment.DateClickListenerCallback {
    public static final String TAG = PayAdjustmentDateFragment.class.getSimpleName();

    @Callback
    public PayAdjustmentDateCallback callback;

    /**
     * Chooses the back button's label and also where the back and Next buttons lead.
     */
    public boolean goBackToReview;

    public interface PayAdjustmentDateCallback extends PayAdjustmentBaseCallback {
        void goBackToPayAdjustmentTypes();
        void goToPayAdjustmentAmount();
        void setDate(Date givenDate);
    }

    public static PayAdjustmentDateFragment newInstance(boolean backToReview) {
        Bundle args = new Bundle();
        args.putBoolean("BACK_TO_REVIEW", backToReview);
        PayAdjustmentDateFragment fragment = new PayAdjustmentDateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A stored date of 0 means no date was set, so the calendar keeps whatever selection the base
     * screen gives it.
     */
    private void setSelectedDate() {
        long date = callback.getPayAdjustment().getDate();
        if (date != 0) {
            super.setSelectedDate(date);
        }
    }

    private void setupButtons() {
        super.setNextButtonVisibility(View.VISIBLE);
        super.setCancelButtonVisibility(View.VISIBLE);
        super.setNextButtonText(getString(R.string.next));
        super.setBackButtonText(getString(goBackToReview ? R.string.review : R.string.type));
    }

    @Override
    public void onBackButtonClicked() {
        if (goBackToReview) {
            callback.goBackToReview();
        } else {
            callback.goBackToPayAdjustmentTypes();
        }
    }

    @Override
    public void onCancelButtonClicked() {
        callback.cancel();
    }

    /**
     * Does nothing. The chosen day is acted on only when Next reads it through getSelectedDate.
     */
    @Override
    public void onDateClicked(CalendarDay day) {
    }

    @Override
    public void onNextButtonClicked() {
        CalendarDay date = getSelectedDate();
        // With no day selected, an error dialog is shown and no navigation happens.
        if (date == null) {
            ErrorDialogUtil.showErrorDialog(getContext(), null, getString(R.string.select_date), getString(R.string.please_select_date), null);
        } else {
            callback.setDate(date.getDate());
            if (goBackToReview) {
                callback.goBackToReview();
            } else {
                callback.goToPayAdjustmentAmount();
            }
            callback.setDate(date.getDate());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers this fragment as the base class's DateClickListenerCallback, the interface the
        // overridden button and date handlers implement.
        super.setCallback(this);

        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Must run before setupButtons, because the back button's label depends on this flag.
        goBackToReview = getArguments().getBoolean("BACK_TO_REVIEW");
        setupButtons();
        setSelectedDate();
        super.setTitleText(getString(R.string.adjustment_date));
    }
}
