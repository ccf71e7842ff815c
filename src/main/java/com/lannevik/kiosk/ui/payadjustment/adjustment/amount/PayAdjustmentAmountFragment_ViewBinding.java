/*
 * Connects PayAdjustmentAmountFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's public fields, and attaches debouncing click
 * listeners that call the fragment's handlers. unbind reverses this by clearing the fragment's
 * fields and the listeners so neither side keeps the other reachable, and it can run only once per
 * binding.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.amount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayAdjustmentAmountFragment_ViewBinding implements Unbinder {
  public PayAdjustmentAmountFragment target;

  /**
   * Clicked views are kept in these fields so unbind can remove their listeners. Views that are
   * bound only to a field need no such slot.
   */
  public View view7f090070;

  public View view7f090050;

  public View view7f090092;

  public View view7f090173;

  public PayAdjustmentAmountFragment_ViewBinding(final PayAdjustmentAmountFragment target,
      View source) {
    this.target = target;

    View view;
    // dateButton is the label view date_button_textview. Clicks are taken on the separate
    // date_button view further down.
    target.dateButton = Utils.findRequiredViewAsType(source, R.id.date_button_textview, "field 'dateButton'", TextView.class);
    // If the layout lacks this id, the lookup fails with an exception naming the description
    // string, so a mismatched layout shows up at bind time.
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    view7f090070 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap runs onCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
    target.amountValue = Utils.findRequiredViewAsType(source, R.id.amount_value, "field 'amountValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.amount_clear, "field 'amountClear' and method 'onAmountClearClicked'");
    target.amountClear = Utils.castView(view, R.id.amount_clear, "field 'amountClear'", ImageView.class);
    view7f090050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAmountClearClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_button, "method 'onDateClicked'");
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDateClicked();
      }
    });
    // Review clicks are taken on the whole review_button_layout, and no field is stored on the
    // fragment for it.
    view = Utils.findRequiredView(source, R.id.review_button_layout, "method 'onReviewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReviewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayAdjustmentAmountFragment target = this.target;
    // A second unbind finds the target already null and throws.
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
