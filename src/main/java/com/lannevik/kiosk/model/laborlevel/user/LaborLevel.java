/*
 * Holds one labour level record stored with ObjectBox. boxId is the store key: LaborLevel_ marks
 * it as the id, and LaborLevelCursor.put writes the assigned key back into it. iD and parentID are
 * separate long values. Instances sort by name, ignoring case.
 */
package com.lannevik.kiosk.model.laborlevel.user;

import io.objectbox.annotation.Entity;

@Entity
public class LaborLevel implements Comparable<LaborLevel> {
    public long boxId;
    public long iD;
    public long parentID;

    public String code;
    public String name;

    /**
     * Defaults to true, so objects built with the no-argument constructor start out active.
     */
    public boolean isActive = true;
    public LaborLevel() {

    }

    public LaborLevel(long boxId, long iD, String code, String name, long parentID, boolean isActive) {
        this.boxId = boxId;
        this.iD = iD;
        this.code = code;
        this.name = name;
        this.parentID = parentID;
        this.isActive = isActive;
    }

    /**
     * Orders by name, ignoring case, so "alpha" sorts before "Beta". Both names must be non-null,
     * or the String comparison throws NullPointerException.
     */
    @Override
    public int compareTo(LaborLevel laborLevel) {
        return this.name.compareToIgnoreCase(laborLevel.name);
    }

    public long getBoxId() {
        return boxId;
    }

    public void setBoxId(long boxId) {
        this.boxId = boxId;
    }

    public long getID() {
        return iD;
    }

    public void setID(long ID) {
        this.iD = ID;
    }

    public long getParentID() {
        return parentID;
    }

    public void setParentID(long parentID) {
        this.parentID = parentID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(boolean active) {
        isActive = active;
    }

}
