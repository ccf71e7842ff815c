/*
 * Shares the images a session writes to the cache as content URIs. Declared in the manifest under
 * the authority getAuthority returns.
 */
package com.dalvinex.verid.core.sharing;

import android.content.Context;

import androidx.core.content.FileProvider;

public class VerIDFileProvider extends FileProvider {

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".verid.fileprovider";
    }
}
