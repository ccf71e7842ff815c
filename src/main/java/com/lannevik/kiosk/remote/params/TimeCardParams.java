/*
 * Asks for one employee's time card over a date range. The constructor turns both Date bounds into
 * kiosk-based millisecond values with TimeUtil, wraps each as "/Date(millis-0000)/", and turns on
 * ignoreLaborLevelCodes for every request built this way.
 */
package com.lannevik.kiosk.remote.params;

import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TimeCardParams {
    public String authToken;

    public String startDate;

    public String endDate;

    public List<String> empIdentifierList;

    public boolean ignoreLaborLevelCodes;

    /**
     * The identifier list must exist before the add call, which is why setEmpIdentifierList runs
     * first. It is a mutable ArrayList that starts with exactly one entry, and it holds a null
     * entry if identifier is null.
     */
    public TimeCardParams(String authToken, String identifier, Date start, Date end, Kiosk kiosk) {
        setAuthToken(authToken);
        setStartDate("/Date(" + TimeUtil.getDateTimeInMillisForKiosk(start, kiosk) + "-0000)/");
        setEndDate("/Date(" + TimeUtil.getDateTimeInMillisForKiosk(end, kiosk) + "-0000)/");
        setIgnoreLaborLevelCodes(true);
        setEmpIdentifierList(new ArrayList<>());
        getEmpIdentifierList().add(identifier);
    }

    public String getAuthToken() {
        return authToken;
    }

    public List<String> getEmpIdentifierList() {
        return empIdentifierList;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isIgnoreLaborLevelCodes() {
        return ignoreLaborLevelCodes;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setEmpIdentifierList(List<String> empIdentifierList) {
        this.empIdentifierList = empIdentifierList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIgnoreLaborLevelCodes(boolean ignoreLaborLevelCodes) {
        this.ignoreLaborLevelCodes = ignoreLaborLevelCodes;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
