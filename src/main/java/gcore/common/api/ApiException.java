/*
 * A checked exception that takes a Status's message as its own message.
 */
package gcore.common.api;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.getStatusMessage());
    }
}
