/*
 * Connects the admin login layout to AdminLoginFragment. The constructor looks up each required
 * view by id and stores it in the fragment's public fields. It also attaches debouncing click
 * listeners that call the fragment's face-mode, login, cancel and clear methods. Each clicked view
 * is kept in a field of this class, so unbind can detach its listener and drop every reference
 * once the layout goes away.
 */
package com.lannevik.kiosk.ui.login.adminlogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdminLoginFragment_ViewBinding implements Unbinder {
  public AdminLoginFragment target;

  /**
   * Holds the face mode button so unbind can clear its listener; the other view fields below serve
   * the same purpose for their buttons.
   */
  public View view7f0900c4;

  public View view7f090045;

  public View view7f09011e;

  public View view7f090046;

  public View view7f090048;

  public AdminLoginFragment_ViewBinding(final AdminLoginFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the lookup's failure message when the id is
    // absent or has the wrong type.
    target.loginIdEditText = Utils.findRequiredViewAsType(source, R.id.admin_login_id_edit_text, "field 'loginIdEditText'", EditText.class);
    target.loginPasswordEditText = Utils.findRequiredViewAsType(source, R.id.admin_login_password_edit_text, "field 'loginPasswordEditText'", EditText.class);
    target.loadingSpinner = Utils.findRequiredView(source, R.id.admin_login_progress_spinner, "field 'loadingSpinner'");
    target.logging_in_text = Utils.findRequiredViewAsType(source, R.id.txt_login_loader, "field 'logging_in_text'", TextView.class);
    target.passwordLayout = Utils.findRequiredView(source, R.id.admin_password_entry, "field 'passwordLayout'");
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    view = Utils.findRequiredView(source, R.id.face_recognition_mode_button, "field 'faceRecognitionButton' and method 'onFaceRecognitionModeButtonClicked'");
    target.faceRecognitionButton = Utils.castView(view, R.id.face_recognition_mode_button, "field 'faceRecognitionButton'", Button.class);
    view7f0900c4 = view;
    // The debouncing listener drops rapid repeat taps, so one tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceRecognitionModeButtonClicked();
      }
    });
    // The login button has no field in the fragment; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.admin_login_button, "method 'onAdminLoginClicked'");
    view7f090045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdminLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_admin_cancel_button, "method 'onAdminCancelClicked'");
    view7f09011e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdminCancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_login_id_clear, "method 'clearLoginIdText'");
    view7f090046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearLoginIdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_login_password_clear, "method 'clearPasswordText'");
    view7f090048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPasswordText();
      }
    });
  }

  @Override
  public void unbind() {
    AdminLoginFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding on to views after its layout is gone.
    target.loginIdEditText = null;
    target.loginPasswordEditText = null;
    target.loadingSpinner = null;
    target.logging_in_text = null;
    target.passwordLayout = null;
    target.faceRecognitionButton = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
    view7f090045.setOnClickListener(null);
    view7f090045 = null;
    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
    view7f090046.setOnClickListener(null);
    view7f090046 = null;
    view7f090048.setOnClickListener(null);
    view7f090048 = null;
  }
}
