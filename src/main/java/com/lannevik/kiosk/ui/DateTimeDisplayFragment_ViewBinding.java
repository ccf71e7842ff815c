/*
 * Links a DateTimeDisplayFragment's clock and date fields to views found by id in its inflated
 * layout. unbind clears them again when the view is torn down.
 */
package com.lannevik.kiosk.ui;

import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class DateTimeDisplayFragment_ViewBinding implements Unbinder {
  public DateTimeDisplayFragment target;

  public DateTimeDisplayFragment_ViewBinding(DateTimeDisplayFragment target, View source) {
    this.target = target;

    // Looks up each view by its layout id and assigns it to the matching target field.
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.clock, "field 'mTextClock'", TextClock.class);
    target.mDateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'mDateText'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeDisplayFragment target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextClock = null;
    target.mDateText = null;
  }
}
