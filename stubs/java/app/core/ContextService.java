package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's context-bound service of an ad: the context and, where given, the request's format options. */
public final class ContextService {
    public final Context context;
    public final AdRequestConfig.Options options;

    public ContextService(Context context, AdRequestConfig.Options options) {
        this.context = context;
        this.options = options;
    }

    public ContextService(Context context) {
        this(context, null);
    }
}
