/*
 * Binds the fragment's views. It finds the parent name TextView and the ListView by ID, throwing
 * if either is missing or of the wrong type, and routes back button clicks to onBackPressed. The
 * back view is kept in view7f09005f so that unbind can detach its listener. unbind nulls every
 * reference and throws when called a second time.
 */
package com.lannevik.kiosk.ui.laborlevel.child;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChildLaborLevelFragment_ViewBinding implements Unbinder {
  public ChildLaborLevelFragment target;

  public View view7f09005f;

  public ChildLaborLevelFragment_ViewBinding(final ChildLaborLevelFragment target, View source) {
    this.target = target;

    View view;
    target.mParentLaborLevelName = Utils.findRequiredViewAsType(source, R.id.parent_labor_level_name, "field 'mParentLaborLevelName'", TextView.class);
    target.mLaborLevelList = Utils.findRequiredViewAsType(source, R.id.labor_level_list, "field 'mLaborLevelList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onBackPressed'");
    view7f09005f = view;
    // Butter Knife's debouncing listener drops a click that arrives while another click is still
    // being handled, so onBackPressed is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ChildLaborLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLaborLevelName = null;
    target.mLaborLevelList = null;

    view7f09005f.setOnClickListener(null);
    view7f09005f = null;
  }
}
