package com.lannevik.kiosk.ui.payadjustment.adjustment.amount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import d.c.DebouncedClickListener;
import d.c.ViewFinder;

public class PayAdjustmentAmountFragment_ViewBinding implements Unbinder {
  public PayAdjustmentAmountFragment target;

  public View view7f090070;

  public View view7f090050;

  public View view7f090092;

  public View view7f090173;

  public PayAdjustmentAmountFragment_ViewBinding(final PayAdjustmentAmountFragment target,
      View source) {
    this.target = target;

    View view;
    target.dateButton = ViewFinder.findRequiredViewAsType(source, R.id.date_button_textview, "field 'dateButton'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = ViewFinder.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    view7f090070 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    target.amountValue = ViewFinder.findRequiredViewAsType(source, R.id.amount_value, "field 'amountValue'", EditText.class);
    view = ViewFinder.findRequiredView(source, R.id.amount_clear, "field 'amountClear' and method 'onAmountClearClicked'");
    target.amountClear = ViewFinder.castView(view, R.id.amount_clear, "field 'amountClear'", ImageView.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAmountClearClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.date_button, "method 'onDateClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.review_button_layout, "method 'onReviewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayAdjustmentAmountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateButton = null;
    target.cancelButton = null;
    target.amountValue = null;
    target.amountClear = null;

    view7f090070.setOnClickListener(null);
    view7f090070 = null;
    view7f090050.setOnClickListener(null);
    view7f090050 = null;
    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
