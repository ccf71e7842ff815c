/*
 * Describes an API by a name and the ClientBuilder that creates its Client, typed by the API's
 * options. The constructor rejects a null builder or a null key. ApiManager later calls
 * clientBuilder.buildClient with a context, looper, ClientSettings, the options and the callbacks.
 * The nested ApiOptions interfaces declare no methods and serve only as type markers.
 */
package gcore.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

public final class Api<O extends Api.ApiOptions> {
    public final ClientBuilder<?, O> clientBuilder;
    public final String name;

    public <C extends Client> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        Preconditions.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public static abstract class ClientBuilderBase<T extends AnyClientKey, O> {
    }

    public static abstract class ClientBuilder<T extends Client, O> extends ClientBuilderBase<T, O> {
        /**
         * The last two arguments receive connection events and failure events for the newly built
         * client.
         */
        public abstract T buildClient(Context context, Looper looper, ClientSettings clientSettings, O options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener);
    }

    public static class ClientKeyBase<C extends AnyClientKey> {
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public static interface AnyClientKey {
    }

    public static interface Client extends AnyClientKey {
        boolean requiresAccount();
    }

    public static interface ApiOptions {
        public static interface ApiOptionsAll extends Api.ApiOptions.ApiOptionsNotRequired, Api.ApiOptions.ApiOptionsOptional {
        }

        public static interface ApiOptionsNotRequired extends Api.ApiOptions {
        }

        public static interface ApiOptionsOptional extends Api.ApiOptions {
        }
    }
}
