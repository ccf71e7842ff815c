package com.lannevik.kiosk.ui.schedule.date;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.ui.base.date.BaseDateSelectFragment_ViewBinding;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import butterknife.internal.DebouncingOnClickListener;
import d.c.c_2;

public class DateScheduleFragment_ViewBinding extends BaseDateSelectFragment_ViewBinding {
  public DateScheduleFragment target;

  public View nextButtonView;

  public View typeButtonView;

  public DateScheduleFragment_ViewBinding(final DateScheduleFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.calendarView = c_2.b(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    view = c_2.a(source, R.id.next_button, "field 'nextButton' and method 'onSubmitClicked'");
    target.nextButton = c_2.a(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.typesButton = c_2.b(source, R.id.types_button_textview, "field 'typesButton'", TextView.class);
    target.cancelButton = c_2.b(source, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    target.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
    view = c_2.a(source, R.id.type_button, "method 'onTimeCardClicked'");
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
