/*
 * Connects a PunchFragment to its inflated layout. The constructor looks up each view by resource
 * ID under the source view, casts it into the matching fragment field, and attaches debounced
 * click listeners that forward four buttons to fragment methods. The clickable views are also kept
 * in this object's own fields so that unbind can later detach their listeners. unbind works once:
 * it clears the fragment's view fields and the listeners, then rejects any further call.
 */
package com.lannevik.kiosk.ui.punch;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.otaliastudios.cameraview.CameraView;
import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PunchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a second unbind is detected.
   */
  public PunchFragment target;

  /**
   * These four views are held only so unbind can remove their listeners.
   */
  public View punchButtonView;

  public View optionsButtonView;

  public View moreButtonView;

  public View logoutButtonView;

  public PunchFragment_ViewBinding(final PunchFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the ID is absent or the view has another type, and the quoted
    // text names the field in that failure.
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraView'", CameraView.class);
    target.mCameraLayout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'mCameraLayout'", FrameLayout.class);
    target.userGreetingDisplay = Utils.findRequiredViewAsType(source, R.id.user_greeting_display, "field 'userGreetingDisplay'", TextView.class);
    // Bound as a plain View, so no type check applies to the waves layout.
    target.mWavesLayout = Utils.findRequiredView(source, R.id.waves_layout, "field 'mWavesLayout'");
    target.mBottomActionsLayout = Utils.findRequiredViewAsType(source, R.id.bottom_actions_layout, "field 'mBottomActionsLayout'", LinearLayout.class);
    target.mExtraOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.extra_options, "field 'mExtraOptionsRecyclerView'", RecyclerView.class);
    // One lookup serves both the button field and its click handler, which is why the description
    // names both; castView then checks the type.
    view = Utils.findRequiredView(source, R.id.punch_action_button, "field 'mDefaultPunchButton' and method 'defaultActionClicked'");
    target.mDefaultPunchButton = Utils.castView(view, R.id.punch_action_button, "field 'mDefaultPunchButton'", Button.class);
    punchButtonView = view;
    // The debouncing listener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap calls defaultActionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.defaultActionClicked();
      }
    });
    target.mProgressSpinner = Utils.findRequiredViewAsType(source, R.id.punch_progress_spinner, "field 'mProgressSpinner'", ProgressBar.class);
    target.mClockInLayout = Utils.findRequiredViewAsType(source, R.id.clock_in_layout, "field 'mClockInLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.options_button, "field 'options_button' and method 'optionsClicked'");
    target.options_button = Utils.castView(view, R.id.options_button, "field 'options_button'", Button.class);
    optionsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.optionsClicked();
      }
    });
    target.mTextClock = Utils.findRequiredViewAsType(source, R.id.punch_clock, "field 'mTextClock'", TextClock.class);
    target.mPunchDate = Utils.findRequiredViewAsType(source, R.id.punch_date, "field 'mPunchDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_button, "field 'moreButton' and method 'moreClicked'");
    target.moreButton = Utils.castView(view, R.id.more_button, "field 'moreButton'", LinearLayout.class);
    moreButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreClicked();
      }
    });
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", RelativeLayout.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", LinearLayout.class);
    target.time_layout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'time_layout'", LinearLayout.class);
    // The logout button has no field on the fragment; it is looked up only to attach
    // logoutClicked.
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'logoutClicked'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PunchFragment target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from holding views after its layout is gone; any
    // later use of them in the fragment sees null.
    target.cameraView = null;
    target.mCameraLayout = null;
    target.userGreetingDisplay = null;
    target.mWavesLayout = null;
    target.mBottomActionsLayout = null;
    target.mExtraOptionsRecyclerView = null;
    target.mDefaultPunchButton = null;
    target.mProgressSpinner = null;
    target.mClockInLayout = null;
    target.options_button = null;
    target.mTextClock = null;
    target.mPunchDate = null;
    target.moreButton = null;
    target.header = null;
    target.footer = null;
    target.time_layout = null;

    // The anonymous listeners capture the fragment, so removing them breaks the link from each
    // view back to it.
    punchButtonView.setOnClickListener(null);
    punchButtonView = null;
    optionsButtonView.setOnClickListener(null);
    optionsButtonView = null;
    moreButtonView.setOnClickListener(null);
    moreButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;
  }
}
