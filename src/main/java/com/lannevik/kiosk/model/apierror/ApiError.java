/*
 * Marks a response type as carrying an error block that ErrorChecker can inspect.
 */
package com.lannevik.kiosk.model.apierror;

public interface ApiError {
    LannevikError getError();
}
