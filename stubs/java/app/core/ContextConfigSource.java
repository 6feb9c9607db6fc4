package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's source of an ad's configuration, bound to the context. */
public final class ContextConfigSource {
    public final Context context;
    public final AdConfiguration configuration;

    public ContextConfigSource(Context context, AdConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }
}
