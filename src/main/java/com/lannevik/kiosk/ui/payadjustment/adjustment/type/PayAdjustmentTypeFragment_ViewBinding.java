/*
 * Looks up the type list and loading spinner into PayAdjustmentTypeFragment's fields and routes
 * debounced cancel-button clicks to onCancelClicked. The fragment wires list item clicks itself.
 * unbind clears those fields and the listener, and throws if it is called a second time.
 */
package com.lannevik.kiosk.ui.payadjustment.adjustment.type;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayAdjustmentTypeFragment_ViewBinding implements Unbinder {
  public PayAdjustmentTypeFragment target;

  public View viewCancelButton;

  public PayAdjustmentTypeFragment_ViewBinding(final PayAdjustmentTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type.
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", ListView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'loadingSpinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    viewCancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayAdjustmentTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeList = null;
    target.loadingSpinner = null;

    viewCancelButton.setOnClickListener(null);
    viewCancelButton = null;
  }
}
