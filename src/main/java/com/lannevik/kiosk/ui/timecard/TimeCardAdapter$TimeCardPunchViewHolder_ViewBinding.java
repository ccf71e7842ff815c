/*
 * Connects a TimeCardPunchViewHolder to the per-day summary row. Six required views are looked up
 * by id and cast to their widget types, among them the LinearLayout that TimeCardAdapter fills
 * with punch detail rows. unbind nulls them all and may run only once.
 */
package com.lannevik.kiosk.ui.timecard;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class TimeCardAdapter$TimeCardPunchViewHolder_ViewBinding implements Unbinder {
  public TimeCardAdapter.TimeCardPunchViewHolder target;

  public TimeCardAdapter$TimeCardPunchViewHolder_ViewBinding(
      TimeCardAdapter.TimeCardPunchViewHolder target, View source) {
    this.target = target;

    target.approveCheckBox = Utils.findRequiredViewAsType(source, R.id.approve_check, "field 'approveCheckBox'", CheckBox.class);
    target.regular = Utils.findRequiredViewAsType(source, R.id.regular, "field 'regular'", TextView.class);
    target.overtime = Utils.findRequiredViewAsType(source, R.id.overtime, "field 'overtime'", TextView.class);
    target.unpaid = Utils.findRequiredViewAsType(source, R.id.unpaid, "field 'unpaid'", TextView.class);
    target.showMore = Utils.findRequiredViewAsType(source, R.id.show_more, "field 'showMore'", TextView.class);
    // Bound as a LinearLayout because the adapter adds and removes its children directly, and
    // casts them to LinearLayout.
    target.punchCardLayout = Utils.findRequiredViewAsType(source, R.id.punch_card_layout, "field 'punchCardLayout'", LinearLayout.class);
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
