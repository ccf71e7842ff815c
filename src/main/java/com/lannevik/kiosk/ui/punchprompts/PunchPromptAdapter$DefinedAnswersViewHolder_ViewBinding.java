/*
 * Looks up the question text, the container layout and the answer spinner in a
 * DefinedAnswersViewHolder's row by resource ID, and assigns them to the holder's public fields.
 * It fails if any view is missing or has another type. The adapter needs these fields set before
 * it binds data into the row. unbind nulls the three fields and the stored holder, and throws if
 * the bindings are already cleared.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevik.kiosk.R;

public class PunchPromptAdapter$DefinedAnswersViewHolder_ViewBinding implements Unbinder {
    public PunchPromptAdapter.DefinedAnswersViewHolder target;

    @UiThread
    public PunchPromptAdapter$DefinedAnswersViewHolder_ViewBinding(PunchPromptAdapter.DefinedAnswersViewHolder target, View source) {
        this.target = target;

        target.punchprompt_question = Utils.findRequiredViewAsType(source, R.id.txt_punchprompt_question, "field 'punchprompt_question'", TextView.class);
        // The container is looked up under constraintLayout_punchprompt, not the date row's ID, so
        // the defined-answer layout must declare this ID.
        target.layout_punchprompt_definedanswer = Utils.findRequiredViewAsType(source, R.id.constraintLayout_punchprompt, "field 'layout_punchprompt_definedanswer'", ConstraintLayout.class);
        target.spinner_definedanswers_punchprompt = Utils.findRequiredViewAsType(source, R.id.spinner_definedanswers_punchprompt, "field 'spinner_definedanswers_punchprompt'", Spinner.class);
    }

    @UiThread
    @Override
    public void unbind() {
        PunchPromptAdapter.DefinedAnswersViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.punchprompt_question = null;
		target.layout_punchprompt_definedanswer = null;
        target.spinner_definedanswers_punchprompt = null;
    }
}
