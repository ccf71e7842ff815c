/*
 * Connects PunchPromptFragment to its views. The constructor finds the submit button, spinner,
 * list and close area in the inflated view, stores them in the fragment's fields and sends clicks
 * to OnSubmit and onClosePressed. unbind reverses this once.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lannevik.kiosk.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Keeps the target and the two clickable views so unbind can clear the fragment's fields and
 * remove the listeners.
 */
public class PunchPromptFragment_ViewBinding implements Unbinder {
  public PunchPromptFragment target;

  public View view7f090067;

  public View view7f090117;

  public PunchPromptFragment_ViewBinding(final PunchPromptFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing; the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.btn_punchprompt_submit, "field 'mPunchPromptActionButton' and method 'OnSubmit'");
    target.mPunchPromptActionButton = Utils.castView(view, R.id.btn_punchprompt_submit, "field 'mPunchPromptActionButton'", Button.class);
    view7f090067 = view;
    // A debouncing listener ignores a repeated click that lands while an earlier click is still
    // being handled, so a double tap does not call OnSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnSubmit();
      }
    });
    target.mPunchPromptSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_punch_prompt, "field 'mPunchPromptSpinner'", ProgressBar.class);
    target.mRecyclerViewPunchPromptQuestions = Utils.findRequiredViewAsType(source, R.id.list_punchprompts, "field 'mRecyclerViewPunchPromptQuestions'", RecyclerView.class);
    // The close area is bound only for its click, so it has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.linear_punchprompt_close, "method 'onClosePressed'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePressed();
      }
    });
  }

  @Override
  public void unbind() {
    PunchPromptFragment target = this.target;
    // A second unbind call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPunchPromptActionButton = null;
    target.mPunchPromptSpinner = null;
    target.mRecyclerViewPunchPromptQuestions = null;

    // Listeners are removed so the views no longer hold references to the fragment.
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
