/*
 * Wraps one kiosk user result in a response object holding a single result.
 */
package com.lannevik.kiosk.model.kioskuser.response;

public class KioskUserResponse {

    public KioskUserResult results;

    public KioskUserResponse(KioskUserResult results) {
        this.results = results;
    }

    public KioskUserResult getResults() {
        return results;
    }
}
