/*
 * ButterKnife binding that finds the fragment's views in an inflated layout, stores them on the
 * fragment, and wires two click listeners to fragment methods. The constructor does all binding at
 * once, and unbind reverses it by clearing the fragment's view fields and detaching both
 * listeners. The two view fields here are kept only so unbind can remove those listeners.
 */
package com.lannevik.kiosk.ui.laborlevel.parent;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ParentLaborLevelFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public ParentLaborLevelFragment target;

  public View view7f09010f;

  public View view7f090082;

  public ParentLaborLevelFragment_ViewBinding(final ParentLaborLevelFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so the layout must contain
    // every bound view.
    view = Utils.findRequiredView(source, R.id.labor_level_action_button, "field 'mLaborLevelActionButton' and method 'submitPunch'");
    target.mLaborLevelActionButton = Utils.castView(view, R.id.labor_level_action_button, "field 'mLaborLevelActionButton'", Button.class);
    view7f09010f = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one was handled, so a quick
    // double tap calls submitPunch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPunch();
      }
    });
    target.mLaborLevelSpinner = Utils.findRequiredViewAsType(source, R.id.labor_level_spinner, "field 'mLaborLevelSpinner'", ProgressBar.class);
    target.mParentLaborLevelList = Utils.findRequiredViewAsType(source, R.id.parent_labor_level_list, "field 'mParentLaborLevelList'", ListView.class);
    // Only the click method is bound for this view; the close button itself is not stored on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onClosePressed'");
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePressed();
      }
    });
  }

  @Override
  public void unbind() {
    ParentLaborLevelFragment target = this.target;
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLaborLevelActionButton = null;
    target.mLaborLevelSpinner = null;
    target.mParentLaborLevelList = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment.
    view7f09010f.setOnClickListener(null);
    view7f09010f = null;
    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
