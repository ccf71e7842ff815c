/*
 * Screen for entering a pay adjustment's amount, one step in a flow driven by a host callback.
 * onViewCreated reads the adjustment type to choose the field's tag, prefills any stored amount,
 * and relabels the back button when the screen was opened from review. Click handlers are wired by
 * the view binding class and hand control back to the host: cancel, go back to the date step or to
 * review, or go forward to review with the typed amount.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.amount;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.ui.payadjustment.adjustment.base.PayAdjustmentBaseCallback;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

@Layout(R.layout.fragment_pay_adjustment_amount)
public class PayAdjustmentAmountFragment extends BaseFragment {
    public static final String TAG = PayAdjustmentAmountFragment.class.getSimpleName();

    /**
     * Host that owns the shared PayAdjustment. onViewCreated and every click handler read it, so
     * it must be set before the view is created.
     */
    @Callback
    public PayAdjustmentAmountCallback callback;

    public TextView dateButton;
    public TextView cancelButton;
    public EditText amountValue;
    public ImageView amountClear;

    /**
     * Read from the BACK_TO_REVIEW argument. When true, the back button returns to review instead
     * of to the date step.
     */
    public boolean goBackToReview;
    public boolean payAdjustmentUseFormula;

    public AnalyticsUtil analyticsUtil;

    public interface PayAdjustmentAmountCallback extends PayAdjustmentBaseCallback {
        void goBackToPayAdjustmentDate();
        void review(String amount);
    }

    /**
     * Create the fragment here, because onViewCreated reads BACK_TO_REVIEW from the arguments, and
     * getArguments() is null on a fragment given no arguments.
     */
    public static PayAdjustmentAmountFragment newInstance(boolean backToReview) {
        Bundle args = new Bundle();
        args.putBoolean("BACK_TO_REVIEW", backToReview);
        PayAdjustmentAmountFragment fragment = new PayAdjustmentAmountFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setBackButton() {
        if (goBackToReview) {
            dateButton.setText(getString(R.string.review));
        }
    }

    /**
     * A null stored amount leaves the field as the layout set it. Otherwise the stored string is
     * shown unchanged, for example "12.50".
     */
    private void setPayAmount() {
        String amount = callback.getPayAdjustment().getAmount();
        if (amount != null) {
            amountValue.setText(amount);
        }
    }

    /**
     * Tags the amount field with an empty string for formula-based types and with the dollar-sign
     * string for all others, then prefills the amount.
     */
    private void setPayFormat() {
        amountValue.setTag(payAdjustmentUseFormula ? "" : getString(R.string.dollar_sign));
        setPayAmount();
    }

    public void onAmountClearClicked() {
        amountValue.setText("");
    }

    public void onCancelClicked() {
        callback.cancel();
    }

    public void onDateClicked() {
        if (goBackToReview) {
            callback.goBackToReview();
        } else {
            callback.goBackToPayAdjustmentDate();
        }
    }

    /**
     * Only an empty field is rejected. For example, "12.50" goes to the host exactly as typed,
     * while a lone space passes the check because isEmpty tests only the length.
     */
    public void onReviewClicked() {
        if (!amountValue.getText().toString().isEmpty()) {
            callback.review(amountValue.getText().toString());
        } else {
            ErrorDialogUtil.showErrorDialog(getContext(), analyticsUtil, getString(R.string.enter_amount), getString(R.string.please_enter_amount), null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Needs only the callback, so it can run before injection and before the arguments are
        // read.
        payAdjustmentUseFormula = callback.getPayAdjustment().getPayAdjustmentType().isUseFormula();

        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        goBackToReview = getArguments().getBoolean("BACK_TO_REVIEW");
        setPayFormat();
        setBackButton();
    }
}
