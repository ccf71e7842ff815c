/*
 * Connects ScheduleFragment to its layout: the constructor finds each required view by id, assigns
 * the label, list, progress and button fields on the fragment, and attaches click listeners that
 * call the fragment's handlers. The clickable views are also kept here so unbind can detach their
 * listeners. unbind clears the fragment's view fields and the listeners so neither side keeps the
 * old view tree reachable, and calling it a second time throws.
 */
package com.lannevik.kiosk.ui.schedule;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;

public class ScheduleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as released.
   */
  public ScheduleFragment target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  public View viewStartDateButton;

  public View viewNextPayPeriodButton;

  public View viewPreviousPayPeriodButton;

  public View viewBackButton;

  public View viewEndDateButton;

  public ScheduleFragment_ViewBinding(final ScheduleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids and types.
    target.startDateLabel = Utils.findRequiredViewAsType(source, R.id.start_date_label, "field 'startDateLabel'", TextView.class);
    target.endDateLabel = Utils.findRequiredViewAsType(source, R.id.end_date_label, "field 'endDateLabel'", TextView.class);
    target.scheduleList = Utils.findRequiredViewAsType(source, R.id.schedule_list, "field 'scheduleList'", ExpandableListView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.schedule_progress, "field 'progressBar'", ProgressBar.class);
    // Next and previous are both fields, which startLoading and stopLoading enable and disable,
    // and click targets.
    view = Utils.findRequiredView(source, R.id.next_pay_period_button, "field 'nextPayPeriodButton' and method 'onNextPayPeriodPressed'");
    target.nextPayPeriodButton = Utils.castView(view, R.id.next_pay_period_button, "field 'nextPayPeriodButton'", LinearLayout.class);
    viewNextPayPeriodButton = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, limiting
    // double taps on navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextPayPeriodPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.previous_pay_period_button, "field 'previousPayPeriodButton' and method 'onPreviousPayPeriodPressed'");
    target.previousPayPeriodButton = Utils.castView(view, R.id.previous_pay_period_button, "field 'previousPayPeriodButton'", LinearLayout.class);
    viewPreviousPayPeriodButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousPayPeriodPressed();
      }
    });
    target.currentPayPeriodText = Utils.findRequiredViewAsType(source, R.id.current_pay_period_text, "field 'currentPayPeriodText'", TextView.class);
    // Back, start date and end date are only click targets; the fragment has no field for them.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    viewBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_date_button, "method 'onStartDateButtonPressed'");
    viewStartDateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDateButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date_button, "method 'onEndDateButtonPressed'");
    viewEndDateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDateButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleFragment target = this.target;
    // Guards against a second unbind, since the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null lets the fragment drop the old view tree once its view is destroyed.
    target.startDateLabel = null;
    target.endDateLabel = null;
    target.scheduleList = null;
    target.progressBar = null;
    target.nextPayPeriodButton = null;
    target.previousPayPeriodButton = null;
    target.currentPayPeriodText = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    viewNextPayPeriodButton.setOnClickListener(null);
    viewNextPayPeriodButton = null;
    viewPreviousPayPeriodButton.setOnClickListener(null);
    viewPreviousPayPeriodButton = null;
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
    viewStartDateButton.setOnClickListener(null);
    viewStartDateButton = null;
    viewEndDateButton.setOnClickListener(null);
    viewEndDateButton = null;
  }
}
