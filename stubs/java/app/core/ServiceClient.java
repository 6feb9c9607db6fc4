package app.core;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

/** Stand-in for Play Services' connected service client: its context, the features the service offers and the service proxy. */
public abstract class ServiceClient implements ApiClient {
    public final Context context;
    public ApiFeature[] availableFeatures;
    public Object service;
    // Told when the service cannot be reached.
    public ConnectionFailureListener failureListener;

    public ServiceClient(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /** Null until the service has told its features. */
    public final ApiFeature[] getAvailableFeatures() {
        return availableFeatures;
    }

    public final Object getService() {
        return service;
    }

    public Set getScopes() {
        return Collections.emptySet();
    }

    /** Asks the service for its binder; without Play Services there is none to ask, so nothing happens. */
    public void getRemoteService(Object accountAccessor, Set scopes) {
    }
}
