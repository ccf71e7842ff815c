/*
 * Carries a customer alias in one public field, set by the constructor.
 */
package com.lannevik.kiosk.remote.params;

public class KioskTokenParameters {
    public String customerAlias;

    public KioskTokenParameters(String customerAlias) {
        this.customerAlias = customerAlias;
    }
}
