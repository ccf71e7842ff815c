/*
 * Notified when a client connects or its connection is suspended.
 */
package gcore.common.api;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int i);
}
