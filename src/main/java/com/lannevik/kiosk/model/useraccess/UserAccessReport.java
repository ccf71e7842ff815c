/*
 * Holds one user-access response: a message, an error code and a list of per-user results.
 * getError packs the code and message into a LannevikError for callers that handle any ApiError.
 */
package com.lannevik.kiosk.model.useraccess;

import com.lannevik.kiosk.model.apierror.ApiError;
import com.lannevik.kiosk.model.apierror.LannevikError;

import java.util.List;

public class UserAccessReport implements ApiError {

    public String message;
    public String errorCode;
    public List<UserAccessResult> results;

    @Override
    public LannevikError getError() {
        // A new LannevikError is built on each call, with errorCode first and message second;
        // either is null if never set.
        return new LannevikError(errorCode, message);
    }

    /**
     * Returns the list itself, so changes made through it show up in this report.
     */
    public List<UserAccessResult> getResults() {
        return results;
    }

    public void setResults(List<UserAccessResult> results) {
        this.results = results;
    }
}
