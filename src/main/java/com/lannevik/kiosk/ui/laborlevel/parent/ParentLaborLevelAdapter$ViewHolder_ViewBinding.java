/*
 * Butter Knife view binding for the parent adapter's ViewHolder. The constructor finds the parent
 * and child labor level TextViews in the row by ID and fails if either is absent or not a
 * TextView. unbind clears both fields and throws IllegalStateException once the bindings are
 * already gone.
 */
package com.lannevik.kiosk.ui.laborlevel.parent;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class ParentLaborLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ParentLaborLevelAdapter.ViewHolder target;

  public ParentLaborLevelAdapter$ViewHolder_ViewBinding(ParentLaborLevelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.parentLaborLevel = Utils.findRequiredViewAsType(source, R.id.parent_labor_level, "field 'parentLaborLevel'", TextView.class);
    target.childLaborLevel = Utils.findRequiredViewAsType(source, R.id.child_labor_level, "field 'childLaborLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    ParentLaborLevelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLaborLevel = null;
    target.childLaborLevel = null;
  }
}
