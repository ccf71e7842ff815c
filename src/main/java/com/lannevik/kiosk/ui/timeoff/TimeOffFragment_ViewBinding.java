/*
 * Connects TimeOffFragment to its layout: the constructor looks up each required view by id,
 * stores it in the fragment's public fields, and wires the clickable views to the fragment's
 * handler methods, while unbind undoes all of it. Views with click handlers are also kept in this
 * object's fields so unbind can detach their listeners after the fragment's fields are cleared.
 * Every listener is a DebouncingOnClickListener, which after one click drops further clicks on any
 * debounced view until a re-enable posted to the main thread runs.
 */
package com.lannevik.kiosk.ui.timeoff;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeOffFragment_ViewBinding implements Unbinder {
  public TimeOffFragment target;

  public View submitButtonView;

  public View typeButtonView;

  public View typeEntryFieldView;

  public View dateRangeFieldStartView;

  public View dateRangeFieldEndView;

  public View startTimeFieldView;

  public View hoursDayFieldView;

  /**
   * Each findRequired call throws IllegalStateException if the id is missing from source or the
   * view has the wrong class; the description string names the field or method in that message.
   */
  public TimeOffFragment_ViewBinding(TimeOffFragment target, View source) {
    this.target = target;

    View view;
    target.timeOffTextView = Utils.findRequiredViewAsType(source, R.id.type, "field 'timeOffTextView'", TextView.class);
    target.availableBalance = Utils.findRequiredViewAsType(source, R.id.available_balance_value, "field 'availableBalance'", TextView.class);
    target.startingBalance = Utils.findRequiredViewAsType(source, R.id.starting_balance_value, "field 'startingBalance'", TextView.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.date_range_start, "field 'startDate'", TextView.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.date_range_end, "field 'endDate'", TextView.class);
    target.startDateVerbose = Utils.findRequiredViewAsType(source, R.id.start_date_verbose, "field 'startDateVerbose'", TextView.class);
    target.endDateVerbose = Utils.findRequiredViewAsType(source, R.id.end_date_verbose, "field 'endDateVerbose'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
    target.hoursDay = Utils.findRequiredViewAsType(source, R.id.hours_day, "field 'hoursDay'", TextView.class);
    target.endingBalance = Utils.findRequiredViewAsType(source, R.id.ending_balance_value, "field 'endingBalance'", TextView.class);
    target.weekendSwitch = Utils.findRequiredViewAsType(source, R.id.weekend_switch, "field 'weekendSwitch'", SwitchCompat.class);
    // The submit button is both a field and a click target, so it is looked up once untyped, cast
    // for the field and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.submit_button, "field 'submitButton' and method 'onSubmitClicked'");
    target.submitButton = Utils.castView(view, R.id.submit_button, "field 'submitButton'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmitClicked();
      }
    });
    target.notEnoughHours = Utils.findRequiredViewAsType(source, R.id.not_enough_hours_field, "field 'notEnoughHours'", ConstraintLayout.class);
    target.notesField = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notesField'", TextView.class);
    // The type_button view is wired to onBackClicked, which sends cancel analytics and calls the
    // host's goBack.
    view = Utils.findRequiredView(source, R.id.type_button, "method 'onBackClicked'");
    typeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_entry_field, "method 'onTypeEntryClicked'");
    typeEntryFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onTypeEntryClicked();
      }
    });
    // The start and end date fields only ask the host callback to open a calendar.
    view = Utils.findRequiredView(source, R.id.date_range_field_start, "method 'onStartDateEntryClicked'");
    dateRangeFieldStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStartDateEntryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.date_range_field_end, "method 'onEndDateEntryClicked'");
    dateRangeFieldEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEndDateEntryClicked();
      }
    });
    // The start time and hours-per-day fields open presenter dialogs seeded with the draft's
    // current values.
    view = Utils.findRequiredView(source, R.id.start_time_field, "method 'onStartTimeClicked'");
    startTimeFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onStartTimeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.hours_day_field, "method 'onHoursDayClicked'");
    hoursDayFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onHoursDayClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeOffFragment target = this.target;
    // A second unbind call fails here because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field leaves the fragment with no references into the released view
    // hierarchy.
    target.timeOffTextView = null;
    target.availableBalance = null;
    target.startingBalance = null;
    target.startDate = null;
    target.endDate = null;
    target.startDateVerbose = null;
    target.endDateVerbose = null;
    target.startTime = null;
    target.hoursDay = null;
    target.endingBalance = null;
    target.weekendSwitch = null;
    target.submitButton = null;
    target.notEnoughHours = null;
    target.notesField = null;

    // The anonymous listeners capture the fragment, so detaching them stops the views from keeping
    // it reachable.
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    typeButtonView.setOnClickListener(null);
    typeButtonView = null;
    typeEntryFieldView.setOnClickListener(null);
    typeEntryFieldView = null;
    dateRangeFieldStartView.setOnClickListener(null);
    dateRangeFieldStartView = null;
    dateRangeFieldEndView.setOnClickListener(null);
    dateRangeFieldEndView = null;
    startTimeFieldView.setOnClickListener(null);
    startTimeFieldView = null;
    hoursDayFieldView.setOnClickListener(null);
    hoursDayFieldView = null;
  }
}
