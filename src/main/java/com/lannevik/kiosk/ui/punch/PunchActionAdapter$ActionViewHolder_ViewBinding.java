/*
 * Fills a row holder's icon and label fields from the row view by resource id, and sets them back
 * to null on unbind.
 */
package com.lannevik.kiosk.ui.punch;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class PunchActionAdapter$ActionViewHolder_ViewBinding implements Unbinder
{
  public PunchActionAdapter.ActionViewHolder target;

  public PunchActionAdapter$ActionViewHolder_ViewBinding(PunchActionAdapter.ActionViewHolder target, View source)
  {
    this.target = target;

    target.clockActionIcon = Utils.findRequiredViewAsType(source, R.id.clock_action_icon, "field 'clockActionIcon'", ImageView.class);
    target.clockActionText = Utils.findRequiredViewAsType(source, R.id.clock_action_text, "field 'clockActionText'", TextView.class);
  }

  @Override
  public void unbind()
  {
    PunchActionAdapter.ActionViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clockActionIcon = null;
    target.clockActionText = null;
  }
}
