/*
 * Last step of a pay adjustment: shows the chosen type, date and amount (with the dollar sign
 * unless the type uses a formula). Tapping one reopens its step for editing; Back returns to the
 * amount step, Cancel ends the flow and Submit sends the adjustment.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.review;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.payadjustment.PayAdjustment;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.base.PayAdjustmentBaseCallback;
import com.lannevik.kiosk.ui.payadjustment.customview.PrefixTextView;
import com.lannevik.kiosk.util.TimeUtil;
import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

/**
 * The layout must contain the type, date, amount_value, back_button, cancel_button and
 * submit_button ids that the ViewBinding class looks up.
 */
@Layout(R.layout.fragment_pay_adjustment_review)
public class PayAdjustmentReviewFragment extends BaseFragment {
    public static final String TAG = PayAdjustmentReviewFragment.class.getSimpleName();

    /**
     * Every click handler and onViewCreated call through this field, so it must be set before the
     * view is created.
     */
    @Callback
    public PayAdjustmentReviewCallback callback;

    public TextView typeValue;
    public TextView dateValue;
    public PrefixTextView amountValue;

    /**
     * cancel and getPayAdjustment are not declared here; they come from PayAdjustmentBaseCallback.
     */
    public interface PayAdjustmentReviewCallback extends PayAdjustmentBaseCallback {
        void goToTypeEdit();
        void goToDateEdit();
        void goToAmountEdit();
        void submit();
        void goBackToAmountFragment();
    }

    public static PayAdjustmentReviewFragment newInstance() {
        return new PayAdjustmentReviewFragment();
    }

    public void onTypeClicked() {
        callback.goToTypeEdit();
    }

    public void onDateClicked() {
        callback.goToDateEdit();
    }

    public void onAmountClicked() {
        callback.goToAmountEdit();
    }

    public void onBackClicked() {
        callback.goBackToAmountFragment();
    }

    public void onCancelClicked() {
        callback.cancel();
    }

    public void onSubmitClicked() {
        callback.submit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adjustment is read again on each view creation, so coming back from an edit step
        // shows the updated values. A type must already be chosen, or getName below throws.
        PayAdjustment payAdjustment = callback.getPayAdjustment();
        typeValue.setText(payAdjustment.getPayAdjustmentType().getName());
        // The date is stored as a long; TimeUtil turns it into the text shown.
        dateValue.setText(TimeUtil.getDateFormattedFromLong(payAdjustment.getDate()));
        amountValue.setTag(payAdjustment.getPayAdjustmentType().isUseFormula() ? "" : getString(R.string.dollar_sign));
        amountValue.setText(payAdjustment.getAmount());
    }
}
