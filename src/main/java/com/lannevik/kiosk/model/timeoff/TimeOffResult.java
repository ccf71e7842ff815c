/*
 * A status number and a list of messages, filled through the no-argument constructor and the
 * setters. messages stays null and status stays 0 until set.
 */
package com.lannevik.kiosk.model.timeoff;

import java.util.List;

public class TimeOffResult {
    public int status;

    public List<String> messages;

    public TimeOffResult() {
    }

    public List<String> getMessages() {
        return messages;
    }

    public int getStatus() {
        return status;
    }

    public void setMessages(List<String> messages) {
        this.messages = messages;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
