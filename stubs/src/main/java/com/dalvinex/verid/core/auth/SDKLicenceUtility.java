/*
 * Stand-in for the face SDK's licence server check (the server can't be had): it always refuses
 * the licence, calls no network and reports nothing.
 */
package com.dalvinex.verid.core.auth;

import android.content.Context;

import com.dalvinex.verid.core.VerIDSessionResult;
import com.dalvinex.verid.identity.VerIDIdentity;

public class SDKLicenceUtility implements IReporter {

    public SDKLicenceUtility(Context context, VerIDIdentity identity) {
    }

    @Override
    public void authenticate() throws Exception {
        throw new Exception("Licence refused");
    }

    @Override
    public void authorize() throws Exception {
        authenticate();
    }

    @Override
    public boolean isAuthenticated() {
        return false;
    }

    @Override
    public boolean isAuthorized() {
        return false;
    }

    @Override
    public void reportSessionResult(VerIDSessionResult result) {
    }

    @Override
    public void sendSessionReport(SessionReport sessionReport) {
    }
}
