package com.lannevik.kiosk.remote.params;

import java.util.List;

/**
 * Holds a time off balance query with no constructor logic. Every field stays null until its
 * setter is called, including empIdentifiers, which is set to null explicitly.
 */
public class TimeOffBalanceParams {
    public String authToken;

    public String projectedBalanceDate;

    public String action;

    public List<String> empIdentifiers = null;

    public String getAction() {
        return action;
    }

    public String getAuthToken() {
        return authToken;
    }

    public List<String> getEmpIdentifiers() {
        return empIdentifiers;
    }

    public String getProjectedBalanceDate() {
        return projectedBalanceDate;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmpIdentifiers(List<String> empIdentifiers) {
        this.empIdentifiers = empIdentifiers;
    }

    public void setProjectedBalanceDate(String projectedBalanceDate) {
        this.projectedBalanceDate = projectedBalanceDate;
    }
}
