/*
 * Binds the day and total time TextViews of a schedule group row to a
 * ScheduleAdapter.ScheduleViewHolder. unbind nulls both fields and throws if called a second time.
 */
package com.lannevik.kiosk.ui.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class ScheduleAdapter$ScheduleViewHolder_ViewBinding implements Unbinder {
  public ScheduleAdapter.ScheduleViewHolder target;

  public ScheduleAdapter$ScheduleViewHolder_ViewBinding(ScheduleAdapter.ScheduleViewHolder target, View source) {
    this.target = target;

    // Both ids must exist as TextViews in the row view, or the lookup throws.
    target.day = Utils.findRequiredViewAsType(source, R.id.day_text, "field 'day'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.total_time_text, "field 'totalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ScheduleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.totalTime = null;
  }
}
