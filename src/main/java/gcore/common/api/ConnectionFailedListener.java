/*
 * Receives the ConnectionResult when a client's connection fails.
 */
package gcore.common.api;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
