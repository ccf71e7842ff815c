/*
 * Binds a FaceRegistrationInitiationFragment to views found under a root view. It sets the
 * fragment's userIdEntry and loadingSpinner fields and routes the register, clear and exit buttons
 * to the matching click methods. The button views are kept here only so that unbind can detach
 * their listeners. unbind clears the fragment's fields and throws on a second call.
 */
package com.lannevik.kiosk.ui.faceregistration;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;

public class FaceRegistrationInitiationFragment_ViewBinding implements Unbinder {
  public FaceRegistrationInitiationFragment target;

  public View registerButtonView;

  public View clearIdButtonView;

  public View exitButtonView;

  public FaceRegistrationInitiationFragment_ViewBinding(final FaceRegistrationInitiationFragment target,
      View source) {
    this.target = target;

    View view;
    target.userIdEntry = Utils.findRequiredViewAsType(source, R.id.id_edit_text, "field 'userIdEntry'", EditText.class);
    // loadingSpinner is looked up as a plain View with no type cast, which matches the fragment
    // only toggling its visibility.
    target.loadingSpinner = Utils.findRequiredView(source, R.id.register_face_progress_spinner, "field 'loadingSpinner'");
    view = Utils.findRequiredView(source, R.id.register_face_submit_button, "method 'onRegisterFaceButtonClicked'");
    registerButtonView = view;
    // DebouncingOnClickListener ignores further clicks until its reset is posted to the main
    // thread, which limits rapid repeat calls to onRegisterFaceButtonClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterFaceButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.id_clear, "method 'onClearIdButtonClicked'");
    clearIdButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearIdButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_registration_button, "method 'onExitRegistrationButtonClicked'");
    exitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitRegistrationButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FaceRegistrationInitiationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userIdEntry = null;
    target.loadingSpinner = null;

    // The button views have no matching fragment field, so only their listeners and the local
    // references are cleared.
    registerButtonView.setOnClickListener(null);
    registerButtonView = null;
    clearIdButtonView.setOnClickListener(null);
    clearIdButtonView = null;
    exitButtonView.setOnClickListener(null);
    exitButtonView = null;
  }
}
