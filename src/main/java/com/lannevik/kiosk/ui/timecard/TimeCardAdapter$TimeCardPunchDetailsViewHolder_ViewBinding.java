/*
 * Connects a TimeCardPunchDetailsViewHolder to one inflated punch row. The constructor looks up
 * each of its eleven required views by resource id and casts it to the field's widget type. unbind
 * nulls every one of them again so the holder stops referencing the row. ButterKnife.bind in the
 * holder's constructor leads here, so the lookups run once each time a holder is built.
 */
package com.lannevik.kiosk.ui.timecard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class TimeCardAdapter$TimeCardPunchDetailsViewHolder_ViewBinding implements Unbinder {
  public TimeCardAdapter.TimeCardPunchDetailsViewHolder target;

  public TimeCardAdapter$TimeCardPunchDetailsViewHolder_ViewBinding(
      TimeCardAdapter.TimeCardPunchDetailsViewHolder target, View source) {
    this.target = target;

    // Each description string names its field, so a view that is missing from the punch layout, or
    // is of the wrong type, fails with a message that says which field could not be bound.
    target.approveCheckBox = Utils.findRequiredViewAsType(source, R.id.approve_checkbox, "field 'approveCheckBox'", CheckBox.class);
    target.punchIcon = Utils.findRequiredViewAsType(source, R.id.punch_icon, "field 'punchIcon'", ImageView.class);
    target.punchType = Utils.findRequiredViewAsType(source, R.id.punch_type, "field 'punchType'", TextView.class);
    target.inType = Utils.findRequiredViewAsType(source, R.id.in_type, "field 'inType'", TextView.class);
    target.inTime = Utils.findRequiredViewAsType(source, R.id.in_time, "field 'inTime'", TextView.class);
    target.outType = Utils.findRequiredViewAsType(source, R.id.out_type, "field 'outType'", TextView.class);
    target.outTime = Utils.findRequiredViewAsType(source, R.id.out_time, "field 'outTime'", TextView.class);
    target.regTime = Utils.findRequiredViewAsType(source, R.id.reg_time, "field 'regTime'", TextView.class);
    target.overTime = Utils.findRequiredViewAsType(source, R.id.overtime, "field 'overTime'", TextView.class);
    target.unpaidTime = Utils.findRequiredViewAsType(source, R.id.unpaid_time, "field 'unpaidTime'", TextView.class);
    target.laborLevels = Utils.findRequiredViewAsType(source, R.id.labor_levels, "field 'laborLevels'", TextView.class);
  }

  @Override
  public void unbind() {
    TimeCardAdapter.TimeCardPunchDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind throw instead of quietly passing.
    // The resets below drop every widget reference the holder had.
    this.target = null;

    target.approveCheckBox = null;
    target.punchIcon = null;
    target.punchType = null;
    target.inType = null;
    target.inTime = null;
    target.outType = null;
    target.outTime = null;
    target.regTime = null;
    target.overTime = null;
    target.unpaidTime = null;
    target.laborLevels = null;
  }
}
