package gcore.common.api;

import gcore.common.ConnectionStatus;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionStatus result);
}
