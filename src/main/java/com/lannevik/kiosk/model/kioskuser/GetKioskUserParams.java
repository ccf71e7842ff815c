/*
 * Bundles an auth token, a DataAction and an effective-date string into one request-parameter
 * object with public mutable fields and getters.
 */
package com.lannevik.kiosk.model.kioskuser;

import com.lannevik.kiosk.remote.params.DataAction;

public class GetKioskUserParams {
    /**
     * toString returns the wire text rather than the constant name, so GET_ALL converts to the
     * string SELECT-ALL.
     */
    public enum UpdateType {
        GET_ALL("SELECT-ALL"),
        UPDATES_ONLY("UPDATES-ONLY");

        public String jsonValue;

        UpdateType(String jsonValue) {
            this.jsonValue = jsonValue;
        }

        @Override
        public String toString() {
            return this.jsonValue;
        }
    }


    public String authToken;
    public DataAction dataAction;
    public String effectiveDate;

    /**
     * The third argument is stored in effectiveDate; no format check is made on it.
     */
    public GetKioskUserParams(String authToken, DataAction dataAction, String effectiveDataTime) {
        this.authToken = authToken;
        this.dataAction = dataAction;
        this.effectiveDate = effectiveDataTime;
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

}
