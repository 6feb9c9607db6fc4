package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's dagger provider of the application context. */
public interface ContextProvider extends Provider2 {
    @Override
    Context get();

    /** The same call under the name the service factory uses. */
    default Context getContext() {
        return get();
    }
}
