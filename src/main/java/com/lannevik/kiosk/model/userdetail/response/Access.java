/*
 * Holds one flag, whether kiosk punching is allowed; it is false until set.
 */
package com.lannevik.kiosk.model.userdetail.response;

public class Access {
    public boolean kioskPunchingAllowed;

    public boolean isKioskPunchingAllowed() {
        return kioskPunchingAllowed;
    }
}
