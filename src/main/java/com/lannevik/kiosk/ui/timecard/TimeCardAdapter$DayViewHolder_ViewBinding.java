/*
 * Connects a DayViewHolder to its group row: the constructor finds the date TextView and stores it
 * in dateText, and unbind releases that reference.
 */
package com.lannevik.kiosk.ui.timecard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class TimeCardAdapter$DayViewHolder_ViewBinding implements Unbinder {
  public TimeCardAdapter.DayViewHolder target;

  public TimeCardAdapter$DayViewHolder_ViewBinding(TimeCardAdapter.DayViewHolder target,
      View source) {
    this.target = target;

    target.dateText = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeCardAdapter.DayViewHolder target = this.target;
    // Clearing target first means a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateText = null;
  }
}
