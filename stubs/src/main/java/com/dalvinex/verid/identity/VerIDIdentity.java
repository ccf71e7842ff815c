/*
 * Stand-in for the face SDK's identity library (no registry serves it): the credential that
 * identifies the app to the SDK's licence check. This project ships no credential, so both
 * constructors refuse, and VerIDFactory falls back to its API secret check.
 */
package com.dalvinex.verid.identity;

import android.content.Context;

import java.security.cert.X509Certificate;

public class VerIDIdentity {

    public final X509Certificate certificate;

    public VerIDIdentity(Context context) throws Exception {
        this(context, null);
    }

    public VerIDIdentity(Context context, String password) throws Exception {
        throw new Exception("No Ver-ID identity credential is available");
    }

    public X509Certificate getCertificate() {
        return certificate;
    }
}
