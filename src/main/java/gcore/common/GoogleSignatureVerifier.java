/*
 * Checks whether a package's single signing certificate matches one of the certificates in
 * SignatureCertificates.Known. getInstance lazily creates one shared verifier under a class lock
 * and initializes SignatureCertificates first, so certificates are ready before any match runs.
 * hasValidSignature compares either against the first known certificate alone or against the whole
 * list. isGooglePublicSignedPackage tries the strict check first and accepts the wider list only
 * when PlayServicesUtil.allowsTestKeys permits it for the app context.
 */
package gcore.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import gcore.common.internal.Checks;
import gcore.internal.PackageLookup;

public class GoogleSignatureVerifier {
    public static GoogleSignatureVerifier sInstance;
    public final Context appContext;

    public GoogleSignatureVerifier(Context context) {
        // Keeping the application context keeps the shared singleton from holding on to an
        // Activity.
        this.appContext = context.getApplicationContext();
        PackageLookup.forContext(this.appContext);
    }

    public static GoogleSignatureVerifier getInstance(Context context) {
        Checks.checkPresent(context);
        synchronized(GoogleSignatureVerifier.class) {
            if(GoogleSignatureVerifier.sInstance == null) {
                // Initialization happens once, under the same lock, before the first verifier
                // exists; later calls return sInstance and ignore the context they pass.
                SignatureCertificates.init(context);
                GoogleSignatureVerifier.sInstance = new GoogleSignatureVerifier(context);
            }

            return GoogleSignatureVerifier.sInstance;
        }
    }

    @Deprecated
    public boolean isGooglePublicSignedPackage(PackageInfo packageInfo) {
        if(packageInfo == null) {
            return false;
        } else if(!hasValidSignature(packageInfo, false)) {
            // This point is reached only after the strict check fails, so a match here means one
            // of the other known certificates.
            if(hasValidSignature(packageInfo, true)) {
                if(PlayServicesUtil.allowsTestKeys(this.appContext)) {
                    return true;
                }

                Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
            }

            return false;
        } else {
            return true;
        }
    }

    public SignatureCertificates.Certificate matchSignature(PackageInfo pInfo, SignatureCertificates.Certificate ... supportedSignatures) {
        if(pInfo.signatures == null) {
            return null;
        }else if(pInfo.signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        } else {
            SignatureCertificates.ByteCertificate packageCertificate = new SignatureCertificates.ByteCertificate(pInfo.signatures[0].toByteArray());

            int index = 0;
            while(index < supportedSignatures.length) {
                // Each candidate is compared with a ByteCertificate built from the raw signature
                // bytes, and the first match in argument order is returned.
                if(supportedSignatures[index].equals(packageCertificate)) {
                    return supportedSignatures[index];
                }
                ++index;
            }
            return null;
        }
    }

    public boolean hasValidSignature(PackageInfo packageInfo, boolean allowTestKeys) {
        boolean valid = false;
        if(packageInfo != null && packageInfo.signatures != null) {
            SignatureCertificates.Certificate match = null;
            // When allowTestKeys is false, only Known.CERTIFICATES[0] is tried.
            if (allowTestKeys)
                match = matchSignature(packageInfo, SignatureCertificates.Known.CERTIFICATES);
            else
                match = matchSignature(packageInfo, SignatureCertificates.Known.CERTIFICATES[0]);
            if (match != null) {
                valid = true;
            }
        }
        return valid;
    }
}
