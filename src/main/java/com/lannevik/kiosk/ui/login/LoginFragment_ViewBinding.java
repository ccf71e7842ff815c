/*
 * Connects LoginFragment's view fields and click handlers to the views of the inflated login
 * layout. The constructor looks up each required view by id in the source view, casts it and
 * stores it in the fragment. It also attaches a debouncing click listener that calls the matching
 * fragment method. The clickable views are kept in fields so that unbind can remove their
 * listeners and release every reference. unbind may be called only once.
 */
package com.lannevik.kiosk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the fragment and each clickable view between construction and unbind.
 */
public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginFragment target;

  /**
   * Each view field keeps a clickable view so that unbind can detach its listener; the clear
   * buttons and the language button are stored here only.
   */
  public View view7f09011d;

  public View view7f090127;

  public View view7f0900c5;

  public View view7f090120;

  public View view7f090123;

  public View view7f090126;

  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.loginIdEditText = Utils.findRequiredViewAsType(source, R.id.login_id_edit_text, "field 'loginIdEditText'", EditText.class);
    target.loginPasswordEditText = Utils.findRequiredViewAsType(source, R.id.login_password_edit_text, "field 'loginPasswordEditText'", EditText.class);
    target.logging_in_text = Utils.findRequiredViewAsType(source, R.id.txt_login_loader, "field 'logging_in_text'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.login_progress_spinner, "field 'loadingSpinner'", ProgressBar.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", RelativeLayout.class);
    // The same view both fills the adminButton field and receives the click listener, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.login_admin_button, "field 'adminButton' and method 'onAdminClicked'");
    target.adminButton = Utils.castView(view, R.id.login_admin_button, "field 'adminButton'", Button.class);
    view7f09011d = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so one tap runs
    // onAdminClicked at most once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdminClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_submit_button, "field 'submitButton' and method 'onLoginClicked'");
    target.submitButton = Utils.castView(view, R.id.login_submit_button, "field 'submitButton'", Button.class);
    view7f090127 = view;
    // Sends a click to onLoginClicked, which closes the keyboard and starts logIn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClicked();
      }
    });
    // Binding the offline banner here means listenForNetworkStatus normally finds the field
    // already set.
    target.offlineModeText = Utils.findRequiredViewAsType(source, R.id.offline_mode, "field 'offlineModeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_registration_mode_button, "field 'faceRegistrationModeButton' and method 'onFaceRegistrationModeButtonClicked'");
    target.faceRegistrationModeButton = Utils.castView(view, R.id.face_registration_mode_button, "field 'faceRegistrationModeButton'", Button.class);
    view7f0900c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceRegistrationModeButtonClicked();
      }
    });
    // The clear buttons have no field in the fragment; only their listeners are kept here.
    view = Utils.findRequiredView(source, R.id.login_id_clear, "method 'clearLoginIdText'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearLoginIdText();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_clear, "method 'clearPasswordText'");
    view7f090123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPasswordText();
      }
    });
    // Tapping this button calls switchLanguage, which recreates the activity.
    view = Utils.findRequiredView(source, R.id.login_spanish_button, "method 'switchLanguage'");
    view7f090126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchLanguage();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind throws instead of acting on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after they are unbound; any later
    // use of these fields finds null.
    target.loginIdEditText = null;
    target.loginPasswordEditText = null;
    target.logging_in_text = null;
    target.loadingSpinner = null;
    target.passwordLayout = null;
    target.adminButton = null;
    target.submitButton = null;
    target.offlineModeText = null;
    target.faceRegistrationModeButton = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the fragment.
    view7f09011d.setOnClickListener(null);
    view7f09011d = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
    view7f0900c5.setOnClickListener(null);
    view7f0900c5 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090123.setOnClickListener(null);
    view7f090123 = null;
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
  }
}
