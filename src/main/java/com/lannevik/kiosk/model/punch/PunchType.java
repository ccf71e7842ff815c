/*
 * Stores one kind of punch in the local ObjectBox store as a string punchId, a display name and an
 * int icon, under a long id that the store assigns.
 */
package com.lannevik.kiosk.model.punch;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Punch type entity persisted in the local store.
 */
@Entity
public class PunchType {

    /**
     * Starts at 0 for objects built with the no-id or three-argument constructors, which marks
     * them as new, and PunchTypeCursor.put writes the assigned id back.
     */
    @Id
    public long id;

    public String punchId;
    public String name;
    public int icon;

    public PunchType(String punchId, String name, int icon) {
        this.punchId = punchId;
        this.name = name;
        this.icon = icon;
    }

    public PunchType(long id, String punchId, String name, int icon) {
        this.id = id;
        this.punchId = punchId;
        this.name = name;
        this.icon = icon;
    }

    /**
     * The no-argument constructor is left empty so the store can build an instance and then fill
     * its fields.
     */
    public PunchType() {
    }

    public int getIcon() {
        return icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPunchId() {
        return punchId;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPunchId(String punchId) {
        this.punchId = punchId;
    }

    /**
     * Falls back to Object identity, so two instances with the same id and values are still not
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }
}
