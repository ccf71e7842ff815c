/*
 * Holds one API's context, definition, options, key, level and account, and turns them into a live
 * client. buildClient assembles ClientSettings from the account, the context's package and class
 * names and the default sign-in options. It then delegates to the Api's ClientBuilder, passing one
 * Connection as both the connection listener and the failure listener. The fields are public and
 * are not assigned here, so they must be set before buildClient runs.
 */
package gcore.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ClientSettings;
import gcore.internal.ApiKey;
import gcore.internal.ClientHelper;
import gcore.internal.ConnectionManager;
import com.google.android.gms.signin.zaa;
import com.google.android.gms.signin.SignInOptions;

import java.util.HashSet;
import java.util.Map;

public abstract class ApiManager<O extends Api.ApiOptions> {
    public Context context;
    public Api<O> api;
    public O apiOptions;
    public ApiKey<O> apiKey;
    public int apiLevel;
    public Account account;

    public Api.Client buildClient(Looper looper, ConnectionManager.Connection<O> callbacks) {
        Context context = this.context;
        HashSet scopes = new HashSet<>();
        ArrayMap map2 = new ArrayMap<>();
        Map map = new ArrayMap<>();
        String packageName = context.getPackageName();
        // The settings' class-name slot gets the runtime class of the stored context.
        String canonicalName = context.getClass().getName();
        Account account = this.account;
        SignInOptions signInOptions = SignInOptions.DEFAULT;
        if (map.containsKey(zaa.API))
            signInOptions = (SignInOptions) map.get(zaa.API);
        ClientSettings clientSettings =  new ClientSettings(account, scopes, map2, 0, null, packageName, canonicalName, signInOptions);
        Api api1 = this.api;
        // Throws IllegalStateException when the Api has no ClientBuilder.
        Preconditions.checkState(api1.clientBuilder != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
        return api1.clientBuilder.buildClient(this.context, looper, clientSettings, this.apiOptions, callbacks, callbacks);
    }

    public ClientHelper createClientHelper(Context context, Handler handler) {
        return new ClientHelper(context, handler);
    }

    public ApiKey<O> getApiKey() {
        return this.apiKey;
    }

    public int getApiLevel() {
        return this.apiLevel;
    }
}
