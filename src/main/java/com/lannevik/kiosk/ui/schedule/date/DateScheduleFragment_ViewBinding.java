/*
 * Binds DateScheduleFragment's views and click handlers to the inflated layout, then clears them
 * on unbind. The constructor lets the base binding run first, looks up each required view by id
 * into the fragment's public fields, and wires the next button to onSubmitClicked and the type
 * button to onTimeCardClicked. unbind drops these references and listeners and calls the base
 * unbind last.
 */
package com.lannevik.kiosk.ui.schedule.date;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment_ViewBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DateScheduleFragment_ViewBinding extends BaseDateSelectFragment_ViewBinding {
  public DateScheduleFragment target;

  /**
   * Kept so unbind can detach the click listener; type_button has no field on the fragment, so
   * typeButtonView is its only reference.
   */
  public View nextButtonView;

  public View typeButtonView;

  public DateScheduleFragment_ViewBinding(final DateScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onSubmitClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    // Debouncing drops taps that follow too quickly, so a double tap cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.typesButton = Utils.findRequiredViewAsType(source, R.id.types_button_textview, "field 'typesButton'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // A different view from types_button_textview; only its click is bound.
    view = Utils.findRequiredView(source, R.id.type_button, "method 'onTimeCardClicked'");
    typeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeCardClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DateScheduleFragment target = this.target;
    // A second unbind throws here, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.nextButton = null;
    target.typesButton = null;
    target.cancelButton = null;
    target.title = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    typeButtonView.setOnClickListener(null);
    typeButtonView = null;

    super.unbind();
  }
}
