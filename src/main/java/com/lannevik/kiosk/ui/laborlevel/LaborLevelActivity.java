/*
 * Hosts labor-level selection for a punch in a single fragment container, swapping between the
 * parent list and a child list as the fragments call back. The punch name and id come from the
 * launching intent and are passed into each parent fragment. A child-level display string set
 * through setSuccessLaborLevels is carried forward to the punch-prompt or punch-success screen,
 * and the activity then finishes.
 */
package com.lannevik.kiosk.ui.laborlevel;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.punchprompt.PunchPrompt;
import com.lannevik.kiosk.ui.base.BaseActivity;
import com.lannevik.kiosk.ui.laborlevel.child.ChildLaborLevelFragment;
import com.lannevik.kiosk.ui.laborlevel.parent.ParentLaborLevelFragment;
import com.lannevik.kiosk.ui.punch.success.PunchSuccessActivity;
import com.lannevik.kiosk.ui.punchprompts.PunchPromptActivity;
import com.lannevik.kiosk.util.AnalyticsUtil;
import com.lannevik.kiosk.util.ErrorDialogUtil;

import com.metova.slim.annotation.Layout;

import java.util.ArrayList;
import java.util.List;

@Layout(R.layout.activity_labor_level)
public class LaborLevelActivity extends BaseActivity implements ParentLaborLevelFragment.ParentLaborLevelCallback, ChildLaborLevelFragment.ChildLaborLevelCallback {
    public static final String PAY_ADJUST_ID = "PAY_ADJUST_ID";
    public static final String PUNCH_NAME = "PUNCH_NAME";
    public static final String PUNCH_ID = "PUNCH_ID";

    public static final String PARENT_LABOR_LEVEL_NAME = "PARENT_LABOR_LEVEL_NAME";
    public static final String CALLBACK = "CALLBACK";

    /**
     * Both are read once in onCreate; mPunchId is -1 when the intent carries no PUNCH_ID.
     */
    public String mPunchName;
    public long mPunchId;

    public AnalyticsUtil analyticsUtil;

    /**
     * Null until setSuccessLaborLevels is called; whatever it holds is forwarded as
     * CHILD_LABOR_LEVEL_EXTRA.
     */
    public String mChildLaborLevelsForSuccess;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get data from intent
        mPunchName = getIntent().getStringExtra(PUNCH_NAME);
        mPunchId = getIntent().getLongExtra(PUNCH_ID, -1);

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and adding another would put a second one in the container.
        if (savedInstanceState == null) {
            // Add the parent labor level fragment
            final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(
                    R.id.fragment,
                    ParentLaborLevelFragment.newInstance(
                            mPunchName,
                            mPunchId,
                            false
                    ),
                    ParentLaborLevelFragment.TAG
            );
            fragmentTransaction.commit();
        }
    }

    /**
     * Reports success to the caller and closes the labor level selection.
     */
    @Override
    public void actionSuccess() {
        // Only matters when the caller started this activity for a result.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Go back to the parent labor level selection from the child labor level selection.
     */
    @Override
    public void goBackToParentLaborLevel() {
        // Goes back to the parent labor level selection
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Uses replace so the child fragment is removed. The third argument is true here, whereas
        // onCreate passes false.
        fragmentTransaction.replace(
                R.id.fragment,
                ParentLaborLevelFragment.newInstance(
                        mPunchName,
                        mPunchId,
                        true
                ),
                ParentLaborLevelFragment.TAG
        );
        fragmentTransaction.commit();
    }

    /**
     * Go back to the punch screen.
     */
    @Override
    public void goBackToPunchScreen() {
        finish();
    }

    /**
     * Go to the punch prompts, passing along the labor levels and prompts.
     * @param laborLevels the parent labor levels
     * @param punchPrompts the punch prompts
     */
    @Override
    public void goToPunchPrompts(List<ParentLaborLevel> laborLevels, List<PunchPrompt> punchPrompts) {
        // Both lists must be ArrayList instances, because they are cast for the parcelable extras
        // and any other List type throws ClassCastException.
        Intent intent = new Intent(this, PunchPromptActivity.class);
        intent.putExtra(PUNCH_ID, mPunchId);
        intent.putExtra("CHILD_LABOR_LEVEL_EXTRA", mChildLaborLevelsForSuccess);
        intent.putParcelableArrayListExtra("PARENT_LL", (ArrayList<ParentLaborLevel>)laborLevels);
        intent.putParcelableArrayListExtra("PUNCH_PROMPT", (ArrayList<PunchPrompt>) punchPrompts);
        startActivity(intent);
        // Finishing after the launch removes this activity from the back stack, so pressing back
        // in the prompts does not return to labor-level selection.
        finish();
    }

    @Override
    public void goToSelectChildLaborLevels(String parentLLName) {
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(
                R.id.fragment,
                ChildLaborLevelFragment.newInstance(
                        parentLLName
                ),
                ChildLaborLevelFragment.TAG
        );
        fragmentTransaction.commit();
    }

    @Override
    public void punchFailure(String response, String message) {
        // Uses the field filled by LaborLevelActivity_MembersInjector.
        ErrorDialogUtil.showErrorDialog(this, analyticsUtil, getString(R.string.error), response, message);
    }

    @Override
    public void punchSuccess() {
        Intent intent = new Intent(LaborLevelActivity.this, PunchSuccessActivity.class);
        // The punch id travels under ACTION_EXTRA here, not under PUNCH_ID as in goToPunchPrompts.
        intent.putExtra("ACTION_EXTRA", mPunchId);
        intent.putExtra("CHILD_LABOR_LEVEL_EXTRA", mChildLaborLevelsForSuccess);
        startActivity(intent);
        finish();
    }

    @Override
    public void setSuccessLaborLevels(String laborLevelDisplay) {
        mChildLaborLevelsForSuccess = laborLevelDisplay;
    }
}
