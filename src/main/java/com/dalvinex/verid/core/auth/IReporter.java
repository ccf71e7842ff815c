package com.dalvinex.verid.core.auth;

import com.dalvinex.verid.core.ISDKAuth;

/**
 * This interface is implemented by auth classes that are able to report session results
 */
public interface IReporter extends ISDKAuth {

    /**
     * Send a session report
     * @param sessionReport Session report
     */
    void sendSessionReport(SessionReport sessionReport);
}
