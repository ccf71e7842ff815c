/*
 * Stores one parent labor level, with its own iD, name, ordinal position, selected child and child
 * list text, both as an ObjectBox entity and as an Android Parcelable. boxId is the local store
 * key, separate from iD; ParentLaborLevelCursor.put writes the assigned key back through setBoxId.
 * The Parcel constructor must read the six fields in the same order and types that writeToParcel
 * writes them, since a Parcel carries no field names.
 */
package com.lannevik.kiosk.model.laborlevel.parent;

import android.os.Parcel;
import android.os.Parcelable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class ParentLaborLevel implements Parcelable {

    /**
     * Local store key: it is 0 for a new object, and put assigns one and writes it back here.
     */
    @Id
    public long boxId;

    /**
     * Stored as an ordinary long column, independent of boxId.
     */
    public long iD;

    // Name of the LaborLevel.
    public String name;

    public int ordinalPosition;

    // ID of the selected child LaborLevel.
    public long selectedChildId;

    /**
     * Child levels are held as one string, not a list; nothing here parses it.
     */
    public String childLaborLevels;

    @SuppressWarnings("unused")
    public ParentLaborLevel() {
    }

    public ParentLaborLevel(Parcel in) {
        this.boxId = in.readLong();
        this.iD = in.readLong();
        this.name = in.readString();
        this.ordinalPosition = in.readInt();
        this.selectedChildId = in.readLong();
        this.childLaborLevels =  in.readString();

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(boxId);
        dest.writeLong(iD);
        dest.writeString(name);
        dest.writeInt(ordinalPosition);
        dest.writeLong(selectedChildId);
        dest.writeString(childLaborLevels);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Lets Android rebuild single instances and arrays from a Parcel by delegating to the Parcel
     * constructor.
     */
    public static final Creator<ParentLaborLevel> CREATOR = new Creator<ParentLaborLevel>() {
        @Override
        public ParentLaborLevel createFromParcel(Parcel source) {
            return new ParentLaborLevel(source);
        }

        @Override
        public ParentLaborLevel[] newArray(int size) {
            return new ParentLaborLevel[size];
        }
    };

    public ParentLaborLevel(long boxId, long iD, String name, int ordinalPosition, long selectedChildId, String childLaborLevels) {
        this.boxId = boxId;
        this.iD = iD;
        this.name = name;
        this.ordinalPosition = ordinalPosition;
        this.selectedChildId = selectedChildId;
        this.childLaborLevels= childLaborLevels;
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

    public void setID(long id) {
        this.iD = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrdinalPosition() {
        return ordinalPosition;
    }

    public void setOrdinalPosition(int ordinalPosition) {
        this.ordinalPosition = ordinalPosition;
    }

    public long getSelectedChildId() {
        return selectedChildId;
    }

    public void setSelectedChildId(long selectedChildId) {
        this.selectedChildId = selectedChildId;
    }

    public String getChildLaborLevels() {
        return childLaborLevels;
    }

    public void setChildLaborLevels(String childLaborLevels) {
        this.childLaborLevels = childLaborLevels;
    }


}
