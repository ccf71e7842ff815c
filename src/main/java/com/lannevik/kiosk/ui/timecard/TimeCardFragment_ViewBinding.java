/*
 * Connects TimeCardFragment to its layout: the constructor looks up the date labels, list,
 * progress bar and buttons by ID, stores them in the fragment's fields, and routes seven clickable
 * views to the fragment's press handlers. unbind reverses this once, clearing the fragment's
 * fields and the listeners.
 */
package com.lannevik.kiosk.ui.timecard;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  public TimeCardFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  public View nextPayPeriodView;

  public View previousPayPeriodView;

  public View approveAllView;

  public View approveView;

  public View backView;

  public View startDateView;

  public View endDateView;

  public TimeCardFragment_ViewBinding(final TimeCardFragment target, View source) {
    this.target = target;

    View view;
    target.startDateLabel = Utils.findRequiredViewAsType(source, R.id.start_date_label, "field 'startDateLabel'", TextView.class);
    target.endDateLabel = Utils.findRequiredViewAsType(source, R.id.end_date_label, "field 'endDateLabel'", TextView.class);
    target.timeCardList = Utils.findRequiredViewAsType(source, R.id.time_card_list, "field 'timeCardList'", ExpandableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.time_card_progress, "field 'progressBar'", ProgressBar.class);
    // The view found for next_pay_period_button is both the fragment's nextPayPeriodButton field
    // and the click target for onNextPayPeriodPressed; the same pattern repeats for previous,
    // approve all and approve.
    view = Utils.findRequiredView(source, R.id.next_pay_period_button, "field 'nextPayPeriodButton' and method 'onNextPayPeriodPressed'");
    target.nextPayPeriodButton = Utils.castView(view, R.id.next_pay_period_button, "field 'nextPayPeriodButton'", LinearLayout.class);
    nextPayPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextPayPeriodPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_pay_period_button, "field 'previousPayPeriodButton' and method 'onPreviousPayPeriodPressed'");
    target.previousPayPeriodButton = Utils.castView(view, R.id.previous_pay_period_button, "field 'previousPayPeriodButton'", LinearLayout.class);
    previousPayPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousPayPeriodPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_all_button, "field 'approveAllButton' and method 'onApproveAllPressed'");
    target.approveAllButton = Utils.castView(view, R.id.approve_all_button, "field 'approveAllButton'", Button.class);
    approveAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApproveAllPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.approve_button, "field 'approveButton' and method 'onApprovePressed'");
    target.approveButton = Utils.castView(view, R.id.approve_button, "field 'approveButton'", Button.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onApprovePressed();
      }
    });
    // Back, start date and end date views get click handlers only; the fragment holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_button, "method 'onStartDateButtonPressed'");
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartDateButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_button, "method 'onEndDateButtonPressed'");
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndDateButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TimeCardFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above fails on every later call.
    this.target = null;

    // Clearing the fragment's view fields stops it referencing views from a destroyed layout.
    target.startDateLabel = null;
    target.endDateLabel = null;
    target.timeCardList = null;
    target.progressBar = null;
    target.nextPayPeriodButton = null;
    target.previousPayPeriodButton = null;
    target.approveAllButton = null;
    target.approveButton = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // call into the fragment.
    nextPayPeriodView.setOnClickListener(null);
    nextPayPeriodView = null;
    previousPayPeriodView.setOnClickListener(null);
    previousPayPeriodView = null;
    approveAllView.setOnClickListener(null);
    approveAllView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    backView.setOnClickListener(null);
    backView = null;
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
