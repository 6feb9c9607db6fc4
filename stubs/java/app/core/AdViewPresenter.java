package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Stand-in for the ads SDK's presenter of an ad view: the parts its factory gives it. */
public final class AdViewPresenter {
    public final SslTrustContextHolder app;
    public final Context context;
    public final MapDataConfig data;
    public final View view;
    public final MapState state;
    public final RegionInfo region;
    public final ConfigModel config;
    public final ToolbarModel controls;
    public final ScopedProvider container;
    public final Executor executor;

    public AdViewPresenter(SslTrustContextHolder app, Context context, MapDataConfig data, View view, MapState state,
            RegionInfo region, ConfigModel config, ToolbarModel controls, ScopedProvider container, Executor executor) {
        this.app = app;
        this.context = context;
        this.data = data;
        this.view = view;
        this.state = state;
        this.region = region;
        this.config = config;
        this.controls = controls;
        this.container = container;
        this.executor = executor;
    }
}
