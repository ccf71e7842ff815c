/*
 * Connects PayAdjustmentReviewFragment to its inflated layout. The constructor finds each required
 * view by id, writes the type, date and amount views into the fragment's fields, and routes clicks
 * on them and on the back, cancel and submit buttons to the fragment's handlers. The binding keeps
 * its own reference to each clicked view so that unbind can detach the listeners later.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.payadjustment.customview.PrefixTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayAdjustmentReviewFragment_ViewBinding implements Unbinder {
  public PayAdjustmentReviewFragment target;

  public View viewType;

  public View viewDate;

  public View viewAmountValue;

  public View viewBackButton;

  public View viewCancelButton;

  public View viewSubmitButton;

  /**
   * findRequiredView throws when an id is missing from source and names the field or method in the
   * message, so a layout lacking any of the six ids fails here at bind time.
   */
  public PayAdjustmentReviewFragment_ViewBinding(final PayAdjustmentReviewFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type, "field 'typeValue' and method 'onTypeClicked'");
    target.typeValue = Utils.castView(view, R.id.type, "field 'typeValue'", TextView.class);
    viewType = view;
    // DebouncingOnClickListener lets one click through and drops further debounced clicks until
    // the main thread runs the reset it posts, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTypeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'dateValue' and method 'onDateClicked'");
    target.dateValue = Utils.castView(view, R.id.date, "field 'dateValue'", TextView.class);
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked();
      }
    });
    // castView throws unless the amount view is a PrefixTextView.
    view = Utils.findRequiredView(source, R.id.amount_value, "field 'amountValue' and method 'onAmountClicked'");
    target.amountValue = Utils.castView(view, R.id.amount_value, "field 'amountValue'", PrefixTextView.class);
    viewAmountValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAmountClicked();
      }
    });
    // Back, cancel and submit only get listeners; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackClicked'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null. Nulling the fragment's fields drops its
   * references to the views. Removing the listeners drops the views' references to the fragment.
   */
  @Override
  public void unbind() {
    PayAdjustmentReviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeValue = null;
    target.dateValue = null;
    target.amountValue = null;

    viewType.setOnClickListener(null);
    viewType = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
    viewAmountValue.setOnClickListener(null);
    viewAmountValue = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
