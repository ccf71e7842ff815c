/*
 * A name and a list of string values. KioskUserUpdater sets the name to an update type and the
 * values to an empty list.
 */
package com.lannevik.kiosk.remote.params;

import java.util.List;

public class DataAction {
    public String name;

    public List<String> values;

    public String getName() {
        return name;
    }

    public List<String> getValues() {
        return values;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
