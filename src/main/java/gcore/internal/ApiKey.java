/*
 * Holds one Api reference, typed by its options class O.
 */
package gcore.internal;

import gcore.common.api.Api;

public final class ApiKey<O extends Api.ApiOptions> {
    public Api<O> api;
}
