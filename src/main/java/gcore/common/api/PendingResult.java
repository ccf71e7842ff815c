/*
 * A typed pending Result, with a nested callback that receives only a Status.
 */
package gcore.common.api;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
    public static interface StatusCallback {
        void onResult(Status status);
    }
}
