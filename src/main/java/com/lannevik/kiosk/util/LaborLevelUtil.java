/*
 * Links a user's labor levels to their parent levels and to the home labor level, then persists
 * them. linkAndStoreLaborLevels sorts the levels and records each matching child's id on its
 * parent. It picks each parent's selected child through setSelectedChildForParentLaborLevel, sets
 * the user's assigned ids, and writes the user, home level, parents and levels through
 * BoxStoreUtil. The other methods filter out inactive levels and fill in selected child ids
 * without saving anything.
 */
package com.lannevik.kiosk.util;

import com.lannevik.kiosk.model.laborlevel.parent.ParentLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.HomeLaborLevel;
import com.lannevik.kiosk.model.laborlevel.user.LaborLevel;
import com.lannevik.kiosk.model.userdetail.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LaborLevelUtil {
    // Functions

    /**
     * Link and store the labor levels in the manner that it normally occurs when a user is logged in.
     *
     * @param laborLevels       The labor levels to modify and save
     * @param parentLaborLevels The parent labor levels to modify and save
     * @param homeLaborLevel    The home labor level to use to modify other labor levels
     */
    public static void linkAndStoreLaborLevels(
            final BoxStoreUtil boxStoreUtil,
            final List<LaborLevel> laborLevels,
            final List<ParentLaborLevel> parentLaborLevels,
            final HomeLaborLevel homeLaborLevel
    ) {
        // Collects child ids as strings across every parent. After the loop, the same list becomes
        // the user's assigned labor levels.
        final List<String> assignedLaborLevelIds = new ArrayList<>();

        // Sort the labor levels
        Collections.sort(laborLevels);

        // For each of the parent labor levels check the labor level and find if it is a child of the parent
        // If it is a child, add the string id to the list of assignedLaborLevelIds
        for (final ParentLaborLevel parent : parentLaborLevels) {
            // Every labor level is checked against every parent, so the work grows as parents
            // times levels. A level whose parent id matches no given parent is never assigned.
            final List<String> childLaborLevelIds = new ArrayList<>();
            for (final LaborLevel laborLevel : laborLevels) {
                if (laborLevel.getParentID() == parent.getID()) {
                    assignedLaborLevelIds.add(String.valueOf(laborLevel.getID()));
                    childLaborLevelIds.add(String.valueOf(laborLevel.getID()));
                }
            }
            // Add child labor levels to the parent labor level
            parent.setChildLaborLevels(StringUtils.getCommaDelimitedStringFromList(childLaborLevelIds));
            //Set the selected child id for the parent
            LaborLevelUtil.setSelectedChildForParentLaborLevel(parent, homeLaborLevel);
        }

        // Link assigned labor level id's to the user
        final User user = boxStoreUtil.getCurrentUser();
        // The user gets the id of each level whose parent id matched one of the given parents. The
        // ids are grouped by parent in loop order and sorted within each group by the sort above.
        user.setAssignedLaborLevels(StringUtils.getCommaDelimitedStringFromList(assignedLaborLevelIds));

        // Persisting happens only after all links are set, so the stored user, parents and levels
        // carry the values assigned above. The caller's lists are saved as mutated, including the
        // in-place sort.
        boxStoreUtil.persistUser(user);
        boxStoreUtil.persistHomeLaborLevels(homeLaborLevel);
        boxStoreUtil.persistParentLaborLevels(parentLaborLevels);
        boxStoreUtil.persistLaborLevels(laborLevels);
    }

    /**
     * Remove all labor levels that are inactive so the UI will not display them.
     *
     * @param laborLevels - An array of laborLevels from the box store
     * @return - An array of active labor level entities
     */
    public static List<LaborLevel> removeInactiveLaborLevels(List<LaborLevel> laborLevels) {

        // A new list is returned and the input is left unchanged. Order is kept, and an empty
        // input gives an empty list.
        final List<LaborLevel> activeLaborLevels = new ArrayList<>();

        for (LaborLevel ll : laborLevels) {
            if (ll.getIsActive()) {
                activeLaborLevels.add(ll);
            }
        }

        return activeLaborLevels;
    }

    /**
     * Sets the selected child id of the ParentLaborLevel to the labor level id from the HomeLaborLevel entity whose
     * parent id matches the ParentLaborLevel, or to 0 if none matches.
     */
    public static void setSelectedChildForParentLaborLevel(ParentLaborLevel parentLaborLevel, HomeLaborLevel homeLaborLevel) {

        // Stays 0 when no slot matches, so an earlier selection on the parent is overwritten
        // rather than kept.
        long selectedChildId = 0;

        // Slots are tried from 01 to 15 and the first matching parent id wins. For example, if the
        // parent's ID equals both LL03ParentID and LL07ParentID, LL03ID is selected. A null
        // homeLaborLevel throws NullPointerException here; the list variant below checks for null
        // first.
        if (parentLaborLevel.getID() == homeLaborLevel.getLL01ParentID()) {
            selectedChildId = homeLaborLevel.getLL01ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL02ParentID()) {
            selectedChildId = homeLaborLevel.getLL02ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL03ParentID()) {
            selectedChildId = homeLaborLevel.getLL03ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL04ParentID()) {
            selectedChildId = homeLaborLevel.getLL04ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL05ParentID()) {
            selectedChildId = homeLaborLevel.getLL05ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL06ParentID()) {
            selectedChildId = homeLaborLevel.getLL06ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL07ParentID()) {
            selectedChildId = homeLaborLevel.getLL07ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL08ParentID()) {
            selectedChildId = homeLaborLevel.getLL08ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL09ParentID()) {
            selectedChildId = homeLaborLevel.getLL09ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL10ParentID()) {
            selectedChildId = homeLaborLevel.getLL10ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL11ParentID()) {
            selectedChildId = homeLaborLevel.getLL11ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL12ParentID()) {
            selectedChildId = homeLaborLevel.getLL12ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL13ParentID()) {
            selectedChildId = homeLaborLevel.getLL13ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL14ParentID()) {
            selectedChildId = homeLaborLevel.getLL14ID();
        } else if (parentLaborLevel.getID() == homeLaborLevel.getLL15ParentID()) {
            selectedChildId = homeLaborLevel.getLL15ID();
        }

        parentLaborLevel.setSelectedChildId(selectedChildId);
    }

    /**
     * Helper method to turn a list of parent labor levels into a list that has the SelectedChildId populated.
     */
    public static List<ParentLaborLevel> setSelectedChildForParentLaborLevels(List<ParentLaborLevel> parentLaborLevels,
                                                                              HomeLaborLevel homeLaborLevel) {

        // With a null home labor level the parents are left untouched and keep whatever selected
        // child ids they had. Either way, the same list object is returned, mutated in place.
        if (homeLaborLevel != null) {
            // Need to get the selected child id from the home labor level
            for (ParentLaborLevel parent : parentLaborLevels) {
                //Set the selected child id for the parent
                LaborLevelUtil.setSelectedChildForParentLaborLevel(parent, homeLaborLevel);
            }
        }

        return parentLaborLevels;
    }

}
