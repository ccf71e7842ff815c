package com.lannevik.kiosk.ui.timecard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import d.c.c_2;

public class TimeCardAdapter$TimeCardPunchViewHolder_ViewBinding implements Unbinder {
  public TimeCardAdapter.TimeCardPunchViewHolder target;

  public TimeCardAdapter$TimeCardPunchViewHolder_ViewBinding(
      TimeCardAdapter.TimeCardPunchViewHolder target, View source) {
    this.target = target;

    target.approveCheckBox = c_2.b(source, R.id.approve_check, "field 'approveCheckBox'", CheckBox.class);
    target.regular = c_2.b(source, R.id.regular, "field 'regular'", TextView.class);
    target.overtime = c_2.b(source, R.id.overtime, "field 'overtime'", TextView.class);
    target.unpaid = c_2.b(source, R.id.unpaid, "field 'unpaid'", TextView.class);
    target.showMore = c_2.b(source, R.id.show_more, "field 'showMore'", TextView.class);
    target.punchCardLayout = c_2.b(source, R.id.punch_card_layout, "field 'punchCardLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TimeCardAdapter.TimeCardPunchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.approveCheckBox = null;
    target.regular = null;
    target.overtime = null;
    target.unpaid = null;
    target.showMore = null;
    target.punchCardLayout = null;
  }
}
