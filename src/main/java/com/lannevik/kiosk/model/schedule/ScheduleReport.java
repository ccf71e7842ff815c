/*
 * Carries an error code, a message and a list of Schedule results, with plain getters and setters.
 * getResults returns the very list reference that was set, so changes made through either
 * reference are seen by both.
 */
package com.lannevik.kiosk.model.schedule;

import java.util.List;

public class ScheduleReport {

    public String errorCode;
    public String message;
    public List<Schedule> results;

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Schedule> getResults() {
        return results;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResults(List<Schedule> results) {
        this.results = results;
    }

}
