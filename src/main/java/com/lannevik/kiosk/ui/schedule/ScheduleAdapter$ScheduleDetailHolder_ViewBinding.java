/*
 * Binds the six TextViews of a schedule detail row to the fields of a
 * ScheduleAdapter.ScheduleDetailHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class by the holder's class name and builds it with the row
 * view.
 */
package com.lannevik.kiosk.ui.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class ScheduleAdapter$ScheduleDetailHolder_ViewBinding implements Unbinder {
  public ScheduleAdapter.ScheduleDetailHolder target;

  public ScheduleAdapter$ScheduleDetailHolder_ViewBinding(ScheduleAdapter.ScheduleDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or is not a TextView,
    // so the row layout must hold all six ids.
    target.firstPunchName = Utils.findRequiredViewAsType(source, R.id.detail_first_name, "field 'firstPunchName'", TextView.class);
    target.firstPunchTime = Utils.findRequiredViewAsType(source, R.id.detail_first_time, "field 'firstPunchTime'", TextView.class);
    target.lastPunchName = Utils.findRequiredViewAsType(source, R.id.detail_last_name, "field 'lastPunchName'", TextView.class);
    target.lastPunchTime = Utils.findRequiredViewAsType(source, R.id.detail_last_time, "field 'lastPunchTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.detail_total_time, "field 'totalTime'", TextView.class);
    target.laborLevels = Utils.findRequiredViewAsType(source, R.id.labor_levels, "field 'laborLevels'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ScheduleDetailHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPunchName = null;
    target.firstPunchTime = null;
    target.lastPunchName = null;
    target.lastPunchTime = null;
    target.totalTime = null;
    target.laborLevels = null;
  }
}
