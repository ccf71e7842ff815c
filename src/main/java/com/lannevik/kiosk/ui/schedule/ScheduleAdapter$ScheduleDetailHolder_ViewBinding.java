package com.lannevik.kiosk.ui.schedule;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import d.c.c_2;

public class ScheduleAdapter$ScheduleDetailHolder_ViewBinding implements Unbinder {
  public ScheduleAdapter.ScheduleDetailHolder target;

  public ScheduleAdapter$ScheduleDetailHolder_ViewBinding(ScheduleAdapter.ScheduleDetailHolder target, View source) {
    this.target = target;

    target.firstPunchName = c_2.b(source, R.id.detail_first_name, "field 'firstPunchName'", TextView.class);
    target.firstPunchTime = c_2.b(source, R.id.detail_first_time, "field 'firstPunchTime'", TextView.class);
    target.lastPunchName = c_2.b(source, R.id.detail_last_name, "field 'lastPunchName'", TextView.class);
    target.lastPunchTime = c_2.b(source, R.id.detail_last_time, "field 'lastPunchTime'", TextView.class);
    target.totalTime = c_2.b(source, R.id.detail_total_time, "field 'totalTime'", TextView.class);
    target.laborLevels = c_2.b(source, R.id.labor_levels, "field 'laborLevels'", TextView.class);
  }

  @Override
  public void unbind() {
    ScheduleAdapter.ScheduleDetailHolder target = this.target;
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
