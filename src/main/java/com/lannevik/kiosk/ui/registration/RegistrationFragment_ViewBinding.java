/*
 * ButterKnife binding for RegistrationFragment: the constructor looks up four views into the
 * fragment's fields and wires three click targets to clearClientIdText, clearPinText and
 * registerKiosk, and unbind reverses every step. The view, view2 and view3 fields keep the clicked
 * views so unbind can detach their listeners.
 */
package com.lannevik.kiosk.ui.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegistrationFragment_ViewBinding implements Unbinder {
  public RegistrationFragment target;

  public View view;

  public View view2;

  public View view3;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, and the quoted text names the field or method in that error.
   */
  public RegistrationFragment_ViewBinding(final RegistrationFragment target, View source) {
    this.target = target;

    target.mClientIdEditText = Utils.findRequiredViewAsType(source, R.id.client_id_edit_text, "field 'mClientIdEditText'", EditText.class);
    target.mPinEditText = Utils.findRequiredViewAsType(source, R.id.pin_edit_text, "field 'mPinEditText'", EditText.class);
    target.logging_in_text = Utils.findRequiredViewAsType(source, R.id.txt_login_loader, "field 'logging_in_text'", TextView.class);
    target.mLoadingSpinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'mLoadingSpinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.client_id_clear, "method 'clearClientIdText'");
    // DebouncingOnClickListener filters rapid repeated clicks, so a fast double tap on register
    // does not start two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearClientIdText();
			}
    });
    view2 = Utils.findRequiredView(source, R.id.pin_clear, "method 'clearPinText'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPinText();
			}
    });
    view3 = Utils.findRequiredView(source, R.id.register_button, "method 'registerKiosk'");
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerKiosk();
			}
    });
  }

  /**
   * A second unbind throws because target was set to null on the first.
   */
  @Override
  public void unbind() {
    RegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields stops it from holding on to views after they are gone.
    target.mClientIdEditText = null;
    target.mPinEditText = null;
    target.logging_in_text = null;
    target.mLoadingSpinner = null;

    // Listeners are removed before the references are dropped, so a late click on a kept view can
    // no longer reach the fragment.
    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
