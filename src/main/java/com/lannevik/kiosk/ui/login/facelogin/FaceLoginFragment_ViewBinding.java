/*
 * Connects the fragment's layout views to its fields and button handlers, and undoes this on
 * unbind. The constructor looks up the progress spinner and loading text. It wires the face
 * recognition button to onStartFaceLoginButtonClicked and the login mode button to
 * onLoginModeButtonClicked.
 */
package com.lannevik.kiosk.ui.login.facelogin;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FaceLoginFragment_ViewBinding implements Unbinder {
  public FaceLoginFragment target;

  /**
   * The button views are kept so unbind can remove their click listeners, which hold the target.
   */
  public View faceRecognitionButtonView;

  public View loginModeButtonView;

  public FaceLoginFragment_ViewBinding(final FaceLoginFragment target, View source) {
    this.target = target;

    View view;
    target.loginProgressIndicator = Utils.findRequiredView(source, R.id.login_progress_spinner, "field 'loginProgressIndicator'");
    target.logging_in_text = Utils.findRequiredViewAsType(source, R.id.txt_login_loader, "field 'logging_in_text'", TextView.class);
    view = Utils.findRequiredView(source, R.id.face_recognition_button, "method 'onStartFaceLoginButtonClicked'");
    faceRecognitionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onStartFaceLoginButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_mode_button, "method 'onLoginModeButtonClicked'");
    loginModeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onLoginModeButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FaceLoginFragment target = this.target;
    // unbind works once only: a second call finds target cleared and throws before touching the
    // already-null button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginProgressIndicator = null;
    target.logging_in_text = null;

    faceRecognitionButtonView.setOnClickListener(null);
    faceRecognitionButtonView = null;
    loginModeButtonView.setOnClickListener(null);
    loginModeButtonView = null;
  }
}
