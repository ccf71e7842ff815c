/*
 * Asks for one employee's details as of the moment of construction. The identifier goes into a
 * DataAction named SELECT-EMPID with a one-element values list, and includeBasicInfo starts as
 * true.
 */
package com.lannevik.kiosk.remote.params;

import java.util.ArrayList;
import java.util.List;

public class UserDetailParams {
    public static final String SELECT_EMPID = "SELECT-EMPID";

    public String authToken;

    public String effectiveDate;

    public DataAction dataAction;

    public boolean includeBasicInfo = true;

    public UserDetailParams(String authToken, String empIdentifier) {
        setAuthToken(authToken);
        // Uses the raw System.currentTimeMillis value with no TimeUtil kiosk conversion, unlike
        // the punch and time card requests, so 1000 becomes "/Date(1000-0000)/".
        setEffectiveDate("/Date(" + System.currentTimeMillis() + "-0000)/");
        DataAction dataAction = new DataAction();
        dataAction.setName(SELECT_EMPID);
        List<String> values = new ArrayList<>();
        values.add(empIdentifier);
        dataAction.setValues(values);
        setDataAction(dataAction);
    }

    public String getAuthToken() {
        return authToken;
    }

    public DataAction getDataAction() {
        return dataAction;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Assigns includeBasicInfo from the argument and returns nothing.
     */
    public void getIncludeBasicInfo(boolean includeBasicInfo) {
        this.includeBasicInfo = includeBasicInfo;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDataAction(DataAction dataAction) {
        this.dataAction = dataAction;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }
}
