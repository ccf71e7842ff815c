/*
 * Hosts the punch-prompt flow in one fragment container and swaps between a prompt fragment and a
 * date-select fragment through the callbacks those fragments invoke. The punch id, prompts, parent
 * labor levels and child labor level text come from the launching intent in onCreate. The answers
 * and the position being edited are held here while the date fragment is shown, then handed back
 * to a new prompt fragment. On success it opens PunchSuccessActivity and finishes; on failure it
 * shows an error dialog and stays.
 */
package com.lannevik.kiosk.ui.punchprompts;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.model.punchprompt.PunchPromptEmpAnswer;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;
import com.lannevik.kiosk.util.TimeUtil;

import com.metova.slim.annotation.Layout;

import java.util.Date;
import java.util.List;

@Layout(R.layout.activity_punch_prompt)
public class PunchPromptActivity extends BaseActivity implements PunchPromptFragment.PunchPromptFragmentCallback, PunchPromptDateSelectFragment.PunchPromptDateSelectFragmentCallback {

    public static final String PUNCH_PROMPT = "PUNCH_PROMPT";
    public static final String PUNCH_ID = "PUNCH_ID";
    public static final String PUNCH_PROMPT_EMP_ANSWER = "PUNCH_PROMPT_EMP_ANSWER";
    public static final String PARENT_LL = "PARENT_LL";

    public List<PunchPrompt> mPunchPromptList;
    public List<PunchPromptEmpAnswer> mPunchPromptEmpAnswerList;
    public long mPunchId;
    public List<ParentLaborLevel> mParentLaborLevel;
    public String mChildLaborLevelsForSuccess = "";
    public int answerPosition = 0;
    public boolean isSubmitClicked = false;

    public AnalyticsUtil analyticsUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        mPunchPromptList = getIntent().getParcelableArrayListExtra(PUNCH_PROMPT);
        // Defaults to -1 when the intent carries no PUNCH_ID.
        mPunchId = getIntent().getLongExtra(PUNCH_ID, -1);
        mParentLaborLevel = getIntent().getParcelableArrayListExtra(PARENT_LL);
        // getStringExtra returns null when the extra is absent, which replaces the empty-string
        // default set on the field.
        mChildLaborLevelsForSuccess = getIntent().getStringExtra("CHILD_LABOR_LEVEL_EXTRA");

        // Runs only on first creation; after recreation the fragment manager restores the fragment
        // already in the container, so placing another here would duplicate it.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Passes null for the answer list, whereas closeDate passes the answers saved from the
            // date step.
            transaction.add(R.id.fragment, PunchPromptFragment.newInstance(mPunchId, mPunchPromptList, mParentLaborLevel, null), PunchPromptFragment.TAG);
            transaction.commit();
        }
    }

    @Override
    public void goBackToPunchScreen() {
        finish();
    }


    @Override
    public void goToPunchPromptSelectDate(List<PunchPromptEmpAnswer> punchPromptEmpAnswerList, int answerPosition) {
        // Saved so that setDate can write the chosen date into the answer at answerPosition and
        // closeDate can hand the list back to the prompt fragment.
        this.mPunchPromptEmpAnswerList = punchPromptEmpAnswerList;
        this.answerPosition = answerPosition;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PunchPromptDateSelectFragment.newInstance(), PunchPromptDateSelectFragment.TAG);
        transaction.commit();
    }

    @Override
    public void punchSuccess() {
        Intent intent = new Intent(this, PunchSuccessActivity.class);
        // The punch id travels under ACTION_EXTRA. finish() removes this screen, so going back
        // from the success screen does not return to the prompts.
        intent.putExtra("ACTION_EXTRA", mPunchId);
        intent.putExtra("CHILD_LABOR_LEVEL_EXTRA", mChildLaborLevelsForSuccess);
        startActivity(intent);
        finish();
    }

    @Override
    public void punchFailure(String responseTitle, String responseMessage) {
        ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.error), responseTitle, responseMessage);
    }

    @Override
    public void closeDate() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, PunchPromptFragment.newInstance(mPunchId, mPunchPromptList, mParentLaborLevel, mPunchPromptEmpAnswerList), PunchPromptFragment.TAG);
        transaction.commit();
    }

    @Override
    public void setDate(final Date date) {

        // Requires goToPunchPromptSelectDate to have run first, so that the list is set and
        // answerPosition lies within it. The same date is stored twice: once formatted for display
        // and once as answer data.
        mPunchPromptEmpAnswerList.get(answerPosition).setDefinedAnswerDisplayText(TimeUtil.getDateFormattedFromLong(date.getTime()));
        mPunchPromptEmpAnswerList.get(answerPosition).setAnswerData(TimeUtil.getDateFormattedString(date.getTime()));

        closeDate();
    }

    @Override
    public boolean getIsSubmitClicked() {
        return isSubmitClicked;
    }

    @Override
    public void setIsSubmitClicked(boolean isLoading) {
        // Stores the flag that fragments read back through getIsSubmitClicked.
        isSubmitClicked = isLoading;
    }
}
