/*
 * Asks for one employee's schedule between two dates. The constructor converts both bounds through
 * TimeUtil for the kiosk into "/Date(millis-0000)/" strings and builds a SELECT-EMPID DataAction
 * that carries the identifier.
 */
package com.lannevik.kiosk.remote.params;

import com.lannevik.kiosk.model.kiosk.Kiosk;
import com.lannevik.kiosk.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;

public class UserScheduleParams {
    public static final String SELECT_EMP_ID = "SELECT-EMPID";

    public String authToken;

    public String startDate;
    public String endDate;

    public DataAction dataAction;

    public UserScheduleParams(String authToken, String empIdentifier, Date startDate, Date endDate, Kiosk kiosk) {
        this.authToken = authToken;
        this.startDate = "/Date(" + TimeUtil.getDateTimeInMillisForKiosk(startDate, kiosk) + "-0000)/";
        this.endDate = "/Date(" + TimeUtil.getDateTimeInMillisForKiosk(endDate, kiosk) + "-0000)/";
        dataAction = new DataAction();
        dataAction.setName(SELECT_EMP_ID);
        // Gives the action a new list and then adds the identifier through getValues, so the
        // request ends up with exactly that one identifier. No setters exist, so later changes
        // must go through the public fields.
        dataAction.setValues(new ArrayList<>());
        dataAction.getValues().add(empIdentifier);
    }

    public String getAuthToken() {
        return authToken;
    }

    public DataAction getDataAction() {
        return dataAction;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
