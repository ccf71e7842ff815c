/*
 * Implemented by results that report their outcome as a Status.
 */
package gcore.common.api;

import com.google.android.gms.common.api.Status;

public interface Result {
    Status getStatus();
}
