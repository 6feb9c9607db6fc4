package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's ad-loader task: the component, context, loader context and ad size it loads with. */
public final class AdLoaderTask {
    public final AdClientComponent component;
    public final Context context;
    public final Context2 loaderContext;
    public final AdLoadConfig config;

    public AdLoaderTask(AdClientComponent component, Context context, Context2 loaderContext, AdLoadConfig config) {
        this.component = component;
        this.context = context;
        this.loaderContext = loaderContext;
        this.config = config;
    }
}
