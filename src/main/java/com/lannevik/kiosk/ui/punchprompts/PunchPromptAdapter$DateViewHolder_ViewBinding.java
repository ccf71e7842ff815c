/*
 * Wires a DateViewHolder to its row layout. The constructor finds the container, the question text
 * and the answer text by resource ID, checks that each exists and has the expected type, and
 * stores it in the holder's public fields. unbind clears those fields and drops the holder
 * reference; a second unbind throws, so each binding can be released only once.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;

public class PunchPromptAdapter$DateViewHolder_ViewBinding implements Unbinder {
    public PunchPromptAdapter.DateViewHolder target;

    @UiThread
    public PunchPromptAdapter$DateViewHolder_ViewBinding(PunchPromptAdapter.DateViewHolder target, View source) {
        this.target = target;

        target.layout_punchprompt_date = Utils.findRequiredViewAsType(source, R.id.constraintLayout_punchprompt_date, "field 'layout_punchprompt_date'", ConstraintLayout.class);
        target.punchprompt_question = Utils.findRequiredViewAsType(source, R.id.txt_punchprompt_question, "field 'punchprompt_question'", TextView.class);
        target.punchprompt_date_answer = Utils.findRequiredViewAsType(source, R.id.txt_punchprompt_answer, "field 'punchprompt_date_answer'", TextView.class);
    }

    @UiThread
    @Override
    public void unbind() {
        PunchPromptAdapter.DateViewHolder target = this.target;
        // A null target means unbind already ran, so a second release fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

		target.layout_punchprompt_date = null;
        target.punchprompt_question = null;
        target.punchprompt_date_answer = null;
    }
}
