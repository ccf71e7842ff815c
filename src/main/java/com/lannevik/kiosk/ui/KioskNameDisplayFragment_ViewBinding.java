/*
 * Links the fragment's kioskNameDisplay field to the view with that id. unbind clears the field,
 * and it may only be called once.
 */
package com.lannevik.kiosk.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.Utils;

public class KioskNameDisplayFragment_ViewBinding implements Unbinder {
  public KioskNameDisplayFragment target;

  public KioskNameDisplayFragment_ViewBinding(KioskNameDisplayFragment target, View source) {
    this.target = target;

    // Finds the view by id in the inflated layout and assigns it to the field.
    target.kioskNameDisplay = Utils.findRequiredViewAsType(source, R.id.kiosk_name_display, "field 'kioskNameDisplay'", TextView.class);
  }

  @Override
  public void unbind() {
    KioskNameDisplayFragment target = this.target;
    // Calling unbind twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kioskNameDisplay = null;
  }
}
