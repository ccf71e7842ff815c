package com.dalvinex.verid.core;

/**
 * Ver-ID SDK auth interface
 */

public interface ISDKAuth {
    /**
     * Initiate authentication.
     */
    void authenticate() throws Exception;

    /**
     * Initiate authorization.
     */
    void authorize() throws Exception;

    /**
     * Report Ver-ID session result
     * @param result Ver-ID session result
     */
    void reportSessionResult(VerIDSessionResult result);

    /**
     * Check if the instance is authenticated
     * @return True if authenticated, otherwise false.
     */
    boolean isAuthenticated();

    /**
     * Check if the instance is authorized
     * @return True if authorized, otherwise false.
     */
    boolean isAuthorized();
}
