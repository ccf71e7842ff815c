/*
 * Binds a BaseDateSelectFragment to views found under a root view. The constructor looks up the
 * calendar, the title and the buttons, and stores them in the fragment's public fields. It also
 * wires three debounced click listeners to onNextClicked, onCancelClicked and onTypesClicked. The
 * clicked views are kept here so that unbind can later detach their listeners and null the
 * fragment's fields.
 */
package com.lannevik.kiosk.ui.base.date;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class BaseDateSelectFragment_ViewBinding implements Unbinder {
  public BaseDateSelectFragment target;

  public View nextButtonView;

  public View cancelButtonView;

  public View typesButtonView;

  public BaseDateSelectFragment_ViewBinding(final BaseDateSelectFragment target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing from the layout or the view has the wrong type;
    // the quoted text names the member in that error.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextClicked'");
    target.nextButton = Utils.castView(view, R.id.next_button, "field 'nextButton'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    // The typesButton text field comes from types_button_textview, but onTypesClicked is wired to
    // a different id, type_button, so changing one does not move the other.
    target.typesButton = Utils.findRequiredViewAsType(source, R.id.types_button_textview, "field 'typesButton'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.type_button, "method 'onTypesClicked'");
    typesButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BaseDateSelectFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarView = null;
    target.nextButton = null;
    target.typesButton = null;
    target.cancelButton = null;
    target.title = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    typesButtonView.setOnClickListener(null);
    typesButtonView = null;
  }
}
