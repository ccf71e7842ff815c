/*
 * Binds a TextViewHolder's question label and free-text answer field by resource ID, and throws if
 * either view is absent or has the wrong type. unbind releases both fields and the holder, and
 * throws if the bindings were already cleared.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;

public class PunchPromptAdapter$TextViewHolder_ViewBinding implements Unbinder {
    public PunchPromptAdapter.TextViewHolder target;

    @UiThread
    public PunchPromptAdapter$TextViewHolder_ViewBinding(PunchPromptAdapter.TextViewHolder target, View source) {
        this.target = target;

        target.punchprompt_question = Utils.findRequiredViewAsType(source, R.id.txt_punchprompt_question, "field 'punchprompt_question'", TextView.class);
        target.punchprompt_text_answer = Utils.findRequiredViewAsType(source, R.id.edittext_punchprompt_answer, "field 'punchprompt_text_answer'", EditText.class);
    }

    @UiThread
    @Override
    public void unbind() {
        PunchPromptAdapter.TextViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the holder reference before the fields means any later unbind hits the
        // already-cleared check above.
        this.target = null;

        target.punchprompt_question = null;
        target.punchprompt_text_answer = null;
    }
}
