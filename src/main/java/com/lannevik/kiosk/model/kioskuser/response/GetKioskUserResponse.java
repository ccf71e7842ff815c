/*
 * Wraps a list of kiosk user results in one response object, storing the given list as is.
 */
package com.lannevik.kiosk.model.kioskuser.response;

import java.util.List;

public class GetKioskUserResponse {


    public List<KioskUserResult> results;

    public GetKioskUserResponse(List<KioskUserResult> results) {
        this.results = results;
    }


    public List<KioskUserResult> getResults() {
        return results;
    }
}
