/*
 * Shows a list of punch prompt questions, one row per prompt, and picks a spinner, date, text or
 * number row from each prompt's settings; it also records the employee's answers. punchPrompts and
 * punchPromptEmpAnswers are index-aligned, so row i reads and writes answer i. Edits flow from
 * spinner listeners and text watchers into the answer list and then into validate, which sets each
 * answer's error state. Error backgrounds appear only after isValid has run once;
 * isSubmitClickedOnce tracks this and is mirrored to the callback, so a new adapter starts with
 * the same flag. Date rows hand the shared answer list to the callback.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.PunchPromptDefinedAnswer;
import com.lannevik.kiosk.model.punchprompt.PunchPromptEmpAnswer;

import java.util.ArrayList;
import java.util.List;

public class PunchPromptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public List<PunchPrompt> punchPrompts;
    public List<PunchPromptEmpAnswer> punchPromptEmpAnswers;
    public PunchPromptAdapterCallBack mCallBack;
    public AlertDialog typeDialog;
    /**
     * While false, setRequired leaves backgrounds unchanged, so rows show no error look before the
     * first submit.
     */
    public boolean isSubmitClickedOnce = false;

    public PunchPromptAdapter(List<PunchPrompt> prompts, Context context,
                              PunchPromptAdapterCallBack callBack,
                              List<PunchPromptEmpAnswer> punchPromptEmpAnswers) {
        this.punchPrompts = prompts;
        this.context = context;
        mCallBack = callBack;
        // Reads the flag from the callback, so a rebuilt adapter keeps showing errors if submit
        // was already pressed.
        isSubmitClickedOnce = mCallBack.getIsSubmitClicked();

        // A non-null list is taken as is. The caller must supply one entry per prompt, in prompt
        // order, because every lookup pairs the two lists by index.
        if (punchPromptEmpAnswers != null) {
            this.punchPromptEmpAnswers = punchPromptEmpAnswers;
        } else {
            this.punchPromptEmpAnswers = new ArrayList<>();

            PunchPromptEmpAnswer currEmpAnswer;
            for (PunchPrompt currPrompt : prompts) {
                String definedAnswerDisplayText = null;

                // Spinner prompts get a placeholder choice built from zero values and the "please
                // select" text, and the same text becomes the answer's display text. Date prompts
                // show a select-date hint instead. Text and number prompts keep a null display
                // text.
                if (currPrompt.getHasDefinedAnswers()) {
                    definedAnswerDisplayText = context.getString(R.string.please_select);
                    currPrompt.addDefaultDefinedAnswer(
                            currPrompt.getPunchPromptQuestionID(),
                            0,
                            definedAnswerDisplayText,
                            0);
                } else if (currPrompt.getAnswerFieldType() == 1) {
                    // field type 1 is a date answer
                    definedAnswerDisplayText = context.getString(R.string.select_date_option);
                }

                // One answer per prompt, appended in prompt order so that answer i belongs to
                // prompt i.
                currEmpAnswer =
                        new PunchPromptEmpAnswer(
                                currPrompt.getPunchPromptQuestionID(),
                                0,
                                null,
                                definedAnswerDisplayText);
                this.punchPromptEmpAnswers.add(currEmpAnswer);
            }
        }

    }

    /**
     * Returns the row's layout resource ID as the view type, so onCreateViewHolder can inflate the
     * type directly. Defined answers take precedence over the field type: a type-2 prompt with
     * defined answers still gets the spinner row.
     */
    @Override
    public int getItemViewType(int position) {
        if (punchPrompts.get(position).getHasDefinedAnswers()) {
            return R.layout.item_punch_prompt_defined_answers;
        } else {
            switch (punchPrompts.get(position).getAnswerFieldType()) {
                case 1:
                    return R.layout.item_punch_prompt_answer_date;
                case 0:
                    return R.layout.item_punch_prompt_answer_text;
                case 2:
                    return R.layout.item_punch_prompt_answer_number;
                // An unknown field type yields 0, which matches none of the layout cases in
                // onCreateViewHolder or onBindViewHolder.
                default:
                    return 0;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (punchPrompts != null) {
            return punchPrompts.size();
        }
        return 0;
    }

    /**
     * Marks submit as pressed, both here and on the callback, then checks prompts in order and
     * stops at the first missing required answer; answers after it keep their earlier error state.
     * Example: three prompts where only the second is required and it is empty. Prompt 0 is
     * cleared, prompt 1 is flagged, the loop breaks, and the method returns false.
     */
    public boolean isValid() {
        boolean isValid = true;
        isSubmitClickedOnce = true;
        mCallBack.setIsSubmitClicked(isSubmitClickedOnce);
        for (int i = 0; i < punchPrompts.size(); i++) {
            punchPromptEmpAnswers.get(i).setErrorState(isAnswerMissing(i));
            if (punchPromptEmpAnswers.get(i).getErrorState()) {
                isValid = false;
                break;
            }
        }
        // Every row is rebound because the submit flag was just set; onBindViewHolder now paints
        // the error backgrounds that setRequired skipped before.
        if (!isValid) {
            notifyDataSetChanged();
        }
        return isValid;
    }

    /**
     * Each case inflates the layout whose ID is the view type, without attaching it to the parent,
     * because RecyclerView adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case R.layout.item_punch_prompt_defined_answers:
                return new DefinedAnswersViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.item_punch_prompt_answer_text:
                return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.item_punch_prompt_answer_date:
                return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            case R.layout.item_punch_prompt_answer_number:
                return new NumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The view type is recomputed from the position rather than read from the holder, so each
        // cast relies on the holder having been created for the same type.
        switch (getItemViewType(position)) {
            case R.layout.item_punch_prompt_defined_answers:
                DefinedAnswersViewHolder definedAnswersViewHolder = (DefinedAnswersViewHolder) holder;
                definedAnswersViewHolder.punchprompt_question.setText(punchPrompts.get(position).getQuestionsText());

                // The listener captures this position and writes the chosen item's defined answer
                // ID, index and text into that answer, then revalidates the row.
                definedAnswersViewHolder.spinner_definedanswers_punchprompt.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {


                        List<PunchPromptDefinedAnswer> answers = punchPrompts.get(position).getDefinedAnswers();

                        punchPromptEmpAnswers.get(position).setPunchPromptDefinedAnswerID(answers.get(i).punchPromptDefinedAnswerID);
                        punchPromptEmpAnswers.get(position).setSelectedAnswerPosition(i);
                        punchPromptEmpAnswers.get(position).setDefinedAnswerDisplayText(answers.get(i).answerData);

                        validate(definedAnswersViewHolder.spinner_definedanswers_punchprompt, position);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The spinner lists every defined answer's text, including any placeholder added
                // in the constructor, so spinner index i matches getDefinedAnswers().get(i), as
                // the listener assumes.
                final List<String> answerData = new ArrayList<>();

                List<PunchPromptDefinedAnswer> answers = punchPrompts.get(position).getDefinedAnswers();

                for (PunchPromptDefinedAnswer ans : answers) {
                    answerData.add(ans.getDefinedAnswerData());
                }

                final ArrayAdapter<String> defindedAnswersAdapter =
                        new ArrayAdapter<>(context, R.layout.spinner_item, answerData.toArray(new String[0]));
                defindedAnswersAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
                definedAnswersViewHolder.spinner_definedanswers_punchprompt.setAdapter(defindedAnswersAdapter);

                // Restores the stored choice, so a recycled or rebound row shows the user's pick
                // rather than the first item.
                definedAnswersViewHolder.spinner_definedanswers_punchprompt.setSelection(punchPromptEmpAnswers.get(position).getSelectedAnswerPosition());
                if (punchPromptEmpAnswers.get(position).getErrorState()) {
                    setRequired(definedAnswersViewHolder.layout_punchprompt_definedanswer);
                }
                break;
            case R.layout.item_punch_prompt_answer_text:
                TextViewHolder textViewHolder = (TextViewHolder) holder;
                textViewHolder.punchprompt_question.setText(punchPrompts.get(position).getQuestionsText());
                // setText fires the row's TextWatcher, which stores the same text back into the
                // answer and reruns validate, so the background matches the current answer.
                textViewHolder.punchprompt_text_answer.setText(punchPromptEmpAnswers.get(position).getAnswerData());
                if (punchPromptEmpAnswers.get(position).getErrorState()) {
                    setRequired(textViewHolder.punchprompt_text_answer);
                }
                break;
            case R.layout.item_punch_prompt_answer_date:
                DateViewHolder dateViewHolder = (DateViewHolder) holder;
                dateViewHolder.punchprompt_question.setText(punchPrompts.get(position).getQuestionsText());
                // Setting this text fires the date row's watcher, which revalidates the container.
                // The check looks at the answer's data, not at this display text.
                dateViewHolder.punchprompt_date_answer.setText(punchPromptEmpAnswers.get(position).getDefinedAnswerDisplayText());
                // Tapping the row passes the adapter's own answer list and this position to the
                // callback, so whatever the callee writes into that list is what the adapter reads
                // later.
                dateViewHolder.layout_punchprompt_date.setOnClickListener(view -> showCalendar(position));
                if (punchPromptEmpAnswers.get(position).getErrorState()) {
                    setRequired(dateViewHolder.layout_punchprompt_date);
                }
                break;
            case R.layout.item_punch_prompt_answer_number:
                NumberViewHolder numberViewHolder = (NumberViewHolder) holder;
                numberViewHolder.punchprompt_question.setText(punchPrompts.get(position).getQuestionsText());
                numberViewHolder.punchprompt_number_answer.setText(punchPromptEmpAnswers.get(position).getAnswerData());
                if (punchPromptEmpAnswers.get(position).getErrorState()) {
                    setRequired(numberViewHolder.punchprompt_number_answer);
                }
                break;
        }

    }

    private void showCalendar(int position) {
        mCallBack.goToPunchPromptSelectDate(punchPromptEmpAnswers, position);
    }

    /**
     * A prompt counts as unanswered only if it is required. For spinner prompts it is unanswered
     * when the selected defined answer ID is 0; for all other prompts, when the answer data is
     * null or empty. Example: a required text prompt with "" is missing, while an optional one is
     * never missing. Date prompts are judged on answer data, not on the display text.
     */
    private boolean isAnswerMissing(int position) {
        PunchPromptEmpAnswer answer = punchPromptEmpAnswers.get(position);
        PunchPrompt prompt = punchPrompts.get(position);
        return prompt.getIsRequired() &&
                ((prompt.getHasDefinedAnswers() && answer.getPunchPromptDefinedAnswerID() == 0) ||
                        (!prompt.getHasDefinedAnswers() &&
                                (answer.getAnswerData() == null || answer.getAnswerData().isEmpty())));
    }

    /**
     * Paints the error background only after the first submit; before that, an invalid row keeps
     * its current background.
     */
    private void setRequired(View view) {
        if (isSubmitClickedOnce) {
            view.setBackground(ContextCompat.getDrawable(context, R.drawable.round_entry_field_error));
        }
    }

    /**
     * Restores the normal background whatever the submit state, so a corrected answer loses its
     * error look at once.
     */
    private void resetRequired(View view) {
        view.setBackground(ContextCompat.getDrawable(context, R.drawable.round_entry_field_punch_prompt));
    }

    /**
     * Row for prompts with defined answers; ButterKnife.bind in the constructor fills the
     * annotated fields.
     */
    public class DefinedAnswersViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_punchprompt_question)
        public TextView punchprompt_question;

        @BindView(R.id.constraintLayout_punchprompt)
        public ConstraintLayout layout_punchprompt_definedanswer;

        @BindView(R.id.spinner_definedanswers_punchprompt)
        public Spinner spinner_definedanswers_punchprompt;

        public DefinedAnswersViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    public class TextViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_punchprompt_question)
        public TextView punchprompt_question;

        @BindView(R.id.edittext_punchprompt_answer)
        public EditText punchprompt_text_answer;


        public TextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // onTextChanged stores the text into the answer at the holder's current adapter
            // position, and afterTextChanged then validates it, so the answer is saved before it
            // is checked.
            punchprompt_text_answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    punchPromptEmpAnswers.get(getAdapterPosition())
                            .setAnswerData(punchprompt_text_answer.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    validate(punchprompt_text_answer, getAdapterPosition());
                }
            });
        }

    }

    /**
     * Sets the answer's error flag from isAnswerMissing and updates the given view's background.
     * The flag is stored even before submit, so later binds see it.
     */
    private void validate(View view, int position) {
        PunchPromptEmpAnswer answer = punchPromptEmpAnswers.get(position);

        //If question is required and no defined answer is selected OR answer data is null or empty
        // - show required error
        if (isAnswerMissing(position)) {

            answer.setErrorState(true);
            setRequired(view);
        } else {
            answer.setErrorState(false);
            resetRequired(view);
        }
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.constraintLayout_punchprompt_date)
        public ConstraintLayout layout_punchprompt_date;

        @BindView(R.id.txt_punchprompt_question)
        public TextView punchprompt_question;

        @BindView(R.id.txt_punchprompt_answer)
        public TextView punchprompt_date_answer;

        public DateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // This watcher only revalidates the container; it writes nothing into the answer.
            punchprompt_date_answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    validate(layout_punchprompt_date, getAdapterPosition());
                }
            });
        }

    }

    public class NumberViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_punchprompt_question)
        public TextView punchprompt_question;

        @BindView(R.id.edittext_punchprompt_answer)
        public EditText punchprompt_number_answer;


        public NumberViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Same store-then-validate order as the text row; the number is saved as the raw
            // string in the field, not parsed.
            punchprompt_number_answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    punchPromptEmpAnswers.get(getAdapterPosition())
                            .setAnswerData(punchprompt_number_answer.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    validate(punchprompt_number_answer, getAdapterPosition());
                }
            });

        }

    }

    /**
     * Hooks the host supplies: handling a date row tap for one answer, and keeping the submit flag
     * across adapter instances.
     */
    public interface PunchPromptAdapterCallBack {
        void goToPunchPromptSelectDate(List<PunchPromptEmpAnswer> empAnswersList,
                                       int position);

        boolean getIsSubmitClicked();

        void setIsSubmitClicked(boolean isSubmitClicked);
    }
}
