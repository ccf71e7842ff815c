package gcore.internal;

import gcore.common.api.ConnectionCallbacks;
import gcore.common.api.ConnectionFailedListener;

// Stand-in for Play services' per-API connection manager; only the connection type the clients are built with.
public class ConnectionManager {
    public interface Connection<O> extends ConnectionCallbacks, ConnectionFailedListener {
    }
}
