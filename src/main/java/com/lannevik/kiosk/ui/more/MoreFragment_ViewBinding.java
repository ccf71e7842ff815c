/*
 * Binds MoreFragment's layout. The constructor passes source and each view's resource id to Utils
 * and assigns the results to the fragment's fields. For the six menu controls it also attaches a
 * click listener that calls the matching fragment handler. Those six views are also kept here, so
 * unbind can remove their listeners after it clears the fragment's fields. A binding can be
 * unbound only once.
 */
package com.lannevik.kiosk.ui.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  public MoreFragment target;

  public View payAdjustmentsView;

  public View timeCardView;

  public View timeOffRequestView;

  public View viewSchedulesView;

  public View closeButtonView;

  public View moreLogoutButtonView;

  public MoreFragment_ViewBinding(final MoreFragment target, View source) {
    this.target = target;

    View view;
    // The layout root has no click handler, so no separate view reference is kept for it.
    target.mMoreFragmentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_more_layout, "field 'mMoreFragmentLayout'", LinearLayout.class);
    // The first result is reused twice: once with TextView.class for the fragment field, and once
    // kept in payAdjustmentsView so unbind can detach its listener. The next five controls follow
    // the same pattern.
    view = Utils.findRequiredView(source, R.id.pay_adjustments, "field 'mPayAdjustmentsTextView' and method 'onPayAdjustmentsClicked'");
    target.mPayAdjustmentsTextView = Utils.castView(view, R.id.pay_adjustments, "field 'mPayAdjustmentsTextView'", TextView.class);
    payAdjustmentsView = view;
    // The listener holds the constructor's final target parameter, not this.target, so it keeps
    // calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayAdjustmentsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_card, "field 'mTimeCardTextView' and method 'onTimeCardClicked'");
    target.mTimeCardTextView = Utils.castView(view, R.id.time_card, "field 'mTimeCardTextView'", TextView.class);
    timeCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.time_off_request, "field 'mTimeOffTextView' and method 'onTimeOffRequestClicked'");
    target.mTimeOffTextView = Utils.castView(view, R.id.time_off_request, "field 'mTimeOffTextView'", TextView.class);
    timeOffRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTimeOffRequestClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_schedules, "field 'mViewSchedulesTextView' and method 'onViewSchedulesClicked'");
    target.mViewSchedulesTextView = Utils.castView(view, R.id.view_schedules, "field 'mViewSchedulesTextView'", TextView.class);
    viewSchedulesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewSchedulesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "field 'mCloseButton' and method 'onCloseClicked'");
    // Bound as a LinearLayout to match the type of MoreFragment.mCloseButton.
    target.mCloseButton = Utils.castView(view, R.id.close_button, "field 'mCloseButton'", LinearLayout.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_logout_button, "field 'mMoreLogoutButton' and method 'onMoreLogoutClicked'");
    target.mMoreLogoutButton = Utils.castView(view, R.id.more_logout_button, "field 'mMoreLogoutButton'", TextView.class);
    moreLogoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreLogoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException instead of clearing
    // twice.
    MoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding onto views after unbinding; any later
    // use of them in the fragment gets null.
    target.mMoreFragmentLayout = null;
    target.mPayAdjustmentsTextView = null;
    target.mTimeCardTextView = null;
    target.mTimeOffTextView = null;
    target.mViewSchedulesTextView = null;
    target.mCloseButton = null;
    target.mMoreLogoutButton = null;

    // Removing each listener drops the views' reference to the fragment through the listener, and
    // then the view reference itself is cleared.
    payAdjustmentsView.setOnClickListener(null);
    payAdjustmentsView = null;
    timeCardView.setOnClickListener(null);
    timeCardView = null;
    timeOffRequestView.setOnClickListener(null);
    timeOffRequestView = null;
    viewSchedulesView.setOnClickListener(null);
    viewSchedulesView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    moreLogoutButtonView.setOnClickListener(null);
    moreLogoutButtonView = null;
  }
}
