/*
 * Pairs a display label with the action that runs when an admin picks that entry from the options
 * list.
 */
package com.lannevik.kiosk.ui.login.adminlogin;

public class AdminOption {
    public String optionName;
    public Runnable optionAction;

    public AdminOption(String optionName, Runnable optionAction) {
        this.optionName = optionName;
        this.optionAction = optionAction;
    }

    public Runnable getOptionAction() {
        return optionAction;
    }

    public String getOptionName() {
        return optionName;
    }

    /**
     * ArrayAdapter shows each item's toString, so this label is the row text.
     */
    @Override
    public String toString() {
        return optionName;
    }
}
