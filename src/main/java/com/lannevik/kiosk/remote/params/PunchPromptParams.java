/*
 * Builds the request for the prompts tied to a punch. The constructor packs the employee
 * identifier into a DataAction named SELECT-EMPID with a one-element values list, next to the
 * token and the punch type id.
 */
package com.lannevik.kiosk.remote.params;

import java.util.ArrayList;
import java.util.List;

public class PunchPromptParams {
    public static final String SELECT_EMPID = "SELECT-EMPID";

    public String authToken;

    public long punchTypeID;

    public DataAction dataAction;

    /**
     * Each call builds a new DataAction and values list, so instances never share them. The punch
     * type has a setter but no getter here.
     */
    public PunchPromptParams(String authToken, String empIdentifier, long punchTypeID) {
        setAuthToken(authToken);
        setPunchTypeID(punchTypeID);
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

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDataAction(DataAction dataAction) {
        this.dataAction = dataAction;
    }

    public void setPunchTypeID(long punchTypeID) {
        this.punchTypeID = punchTypeID;
    }
}
