/*
 * Connects a PunchSuccessActivity to its layout views: the constructor looks up two text views, an
 * image view and the close button under a root view, stores them in the activity's fields, and
 * sends clicks on the button to onCloseClicked. unbind reverses this once, nulling those fields
 * and the button's listener.
 */
package com.lannevik.kiosk.ui.punch.success;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PunchSuccessActivity_ViewBinding implements Unbinder {
  public PunchSuccessActivity target;

  /**
   * Keeps the close button so unbind can still remove its click listener after the activity's own
   * field has been nulled.
   */
  public View view7f090082;

  public PunchSuccessActivity_ViewBinding(PunchSuccessActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PunchSuccessActivity_ViewBinding(final PunchSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mThanksText = Utils.findRequiredViewAsType(source, R.id.thanks_text, "field 'mThanksText'", TextView.class);
    target.mSuccessText = Utils.findRequiredViewAsType(source, R.id.success_text, "field 'mSuccessText'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_image_view, "field 'roundImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_button, "field 'close_button' and method 'onCloseClicked'");
    target.close_button = Utils.castView(view, R.id.close_button, "field 'close_button'", LinearLayout.class);
    view7f090082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PunchSuccessActivity target = this.target;
    // A second call finds target already null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThanksText = null;
    target.mSuccessText = null;
    target.roundImageView = null;
    target.close_button = null;

    view7f090082.setOnClickListener(null);
    view7f090082 = null;
  }
}
