package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's ad service: kept with its context and configuration; kind picks the service. */
public final class AdServiceImpl {
    public final int kind;
    public final Context context;
    public final AdConfig config;

    public AdServiceImpl(int kind, Context context, AdConfig config) {
        this.kind = kind;
        this.context = context;
        this.config = config;
    }
}
