/*
 * Lists the child labor levels that the current user is assigned to under one parent, whose name
 * arrives in the arguments, and saves the tapped one as that parent's selected child.
 * onViewCreated injects dependencies, keeps the assigned IDs whose stored level has this parent's
 * ID, drops inactive ones and sorts the rest. It then prepends a synthetic Unassigned entry with
 * ID 0. A row click writes the choice through mBoxStoreUtil and asks mCallback to return to the
 * parent list.
 */
package com.lannevik.kiosk.ui.laborlevel.child;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lannevik.kiosk.R;
import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.ui.base.BaseFragment;
import com.lannevik.kiosk.util.BoxStoreUtil;
import com.lannevik.kiosk.util.DaggerUtil;
import com.lannevik.kiosk.util.LaborLevelUtil;
import com.lannevik.kiosk.util.StringUtils;

import com.metova.slim.annotation.Callback;
import com.metova.slim.annotation.Layout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Child labor level selection fragment
 */
@Layout(value = R.layout.fragment_child_labor_level)
public class ChildLaborLevelFragment extends BaseFragment {

    public static final String TAG = ChildLaborLevelFragment.class.getSimpleName();

    @Callback
    public ChildLaborLevelCallback mCallback;

    /**
     * Null until the inject call at the start of onViewCreated.
     */
    public BoxStoreUtil mBoxStoreUtil;

    public TextView mParentLaborLevelName;
    public ListView mLaborLevelList;
    public String mParentName;

    /**
     * Backs the adapter, so list positions index it directly; index 0 is always the Unassigned
     * entry.
     */
    public List<LaborLevel> mLaborLevels;

    public void onBackPressed() {
        mCallback.goBackToParentLaborLevel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before mBoxStoreUtil is used below.
        DaggerUtil.getInstance().getApplicationComponent().inject(this);

        // Needs the argument set by newInstance; creating the fragment any other way leaves
        // getArguments() null here.
        mParentName = getArguments().getString("PARENT_LABOR_LEVEL_NAME");
        mParentLaborLevelName.setText(mParentName);
        // Rebuilt on every view creation, so entries never pile up across recreations.
        mLaborLevels = new ArrayList<>();
        ParentLaborLevel parentLaborLevel = mBoxStoreUtil.getParentLaborLevelByName(mParentName);

        String assignedLaborLevels = mBoxStoreUtil.getCurrentUser().getAssignedLaborLevels();

        // A null or empty assignment string skips the loop, leaving only the Unassigned row.
        if (!TextUtils.isEmpty(assignedLaborLevels)) {
            // For "12,40" this yields two tokens; each must parse as a long or Long.valueOf throws
            // NumberFormatException.
            List<String> laborLevelIds = StringUtils.getListFromCommaDelimitedString(assignedLaborLevels);
            List<LaborLevel> laborLevels = new ArrayList<>();
            for (String laborLevelId : laborLevelIds) {
                LaborLevel laborLevel = mBoxStoreUtil.getLaborLevelById(Long.valueOf(laborLevelId));
                // IDs the store can't resolve, or that belong to another parent, are silently
                // skipped.
                if (laborLevel != null && laborLevel.getParentID() == parentLaborLevel.getID()) {
                    mLaborLevels.add(laborLevel);
                }
            }
        }

        mLaborLevels = LaborLevelUtil.removeInactiveLaborLevels(mLaborLevels);

        // Uses LaborLevel's natural ordering and runs before the insert below, so Unassigned stays
        // first whatever its name sorts to.
        Collections.sort(mLaborLevels);

        LaborLevel unassigned = new LaborLevel();
        unassigned.setParentID(parentLaborLevel.getID());
        unassigned.setName("Unassigned");
        unassigned.setID(0L);
        // Sorted [A, B] becomes [Unassigned, A, B]; tapping position 0 stores child ID 0.
        mLaborLevels.add(0, unassigned);
        mLaborLevelList.setAdapter(new ChildLaborLevelAdapter(getContext(), mLaborLevels));
        mLaborLevelList.setOnItemClickListener((parent, view1, position, id) -> {
            LaborLevel selectedLaborLevel = mLaborLevels.get(position);
            // The parent is read from the store again at click time, and the new child ID is saved
            // before navigating back, so the parent list reads the fresh selection.
            ParentLaborLevel updatedParentLaborLevel = mBoxStoreUtil.getParentLaborLevelByName(mParentName);
            updatedParentLaborLevel.setSelectedChildId(selectedLaborLevel.getID());
            mBoxStoreUtil.updateParentLaborLevel(updatedParentLaborLevel);
            mCallback.goBackToParentLaborLevel();
        });
    }

    public static ChildLaborLevelFragment newInstance(String parentLaborLevelName) {
        Bundle args = new Bundle();
        args.putString("PARENT_LABOR_LEVEL_NAME", parentLaborLevelName);
        ChildLaborLevelFragment fragment = new ChildLaborLevelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Interface for ChildLaborLevels
     */
    public interface ChildLaborLevelCallback {

        void goBackToParentLaborLevel();

    }
}
