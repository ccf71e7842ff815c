package com.lannevik.kiosk.ui.laborlevel.parent;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import d.c.b_2;
import d.c.c_2;

public class ParentLaborLevelFragment_ViewBinding implements Unbinder {
  public ParentLaborLevelFragment target;

  public View view7f09010f;

  public View view7f090082;

  public ParentLaborLevelFragment_ViewBinding(final ParentLaborLevelFragment target,
      View source) {
    this.target = target;

    View view;
    view = c_2.a(source, R.id.labor_level_action_button, "field 'mLaborLevelActionButton' and method 'submitPunch'");
    target.mLaborLevelActionButton = c_2.a(view, R.id.labor_level_action_button, "field 'mLaborLevelActionButton'", Button.class);
    view7f09010f = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.submitPunch();
      }
    });
    target.mLaborLevelSpinner = c_2.b(source, R.id.labor_level_spinner, "field 'mLaborLevelSpinner'", ProgressBar.class);
    target.mParentLaborLevelList = c_2.b(source, R.id.parent_labor_level_list, "field 'mParentLaborLevelList'", ListView.class);
    view = c_2.a(source, R.id.close_button, "method 'onClosePressed'");
    view7f090082 = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void doClick(View p0) {
        target.onClosePressed();
      }
    });
  }

  @Override
  public void unbind() {
    ParentLaborLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLaborLevelActionButton = null;
    target.mLaborLevelSpinner = null;
    target.mParentLaborLevelList = null;

    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
