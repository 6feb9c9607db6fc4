/*
 * Assembles a new AdViewPresenter on every get() call from ten injected sources. Some sources are
 * asked for a value through get(). The map data, view, map state, region and config are read
 * straight from the module field of their factory, which requires those suppliers to be the
 * concrete factory types the casts name. Map data, view and config pass through
 * Checks2.checkProvided before use, while map state, region and toolbar do not.
 */
package app.core;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

public final class ComponentFactory2 implements ServiceSupplier {
    public final SourceSupplier appProvider;
    public final SourceSupplier contextProvider;
    public final SourceSupplier mapDataProvider;
    public final SourceSupplier viewProvider;
    public final SourceSupplier mapStateProvider;
    public final SourceSupplier regionProvider;
    public final SourceSupplier configProvider;
    public final SourceSupplier toolbarProvider;
    public final SourceSupplier cameraProvider;
    public final SourceSupplier executorProvider;

    public ComponentFactory2(TrustContextProvider app, SourceSupplier contextSupplier,
                             MapDataFactory mapDataFactory, SourceSupplier viewSupplier,
                             SourceSupplier mapStateSupplier, RegionFactory regionFactory, ConfigFactory configFactory,
                             SourceSupplier toolbarSupplier, DefaultActivity hintBinding, SourceSupplier executorSupplier) {
        this.appProvider                 = app;
        this.contextProvider             = contextSupplier;
        this.mapDataProvider             = mapDataFactory;
        this.viewProvider                = viewSupplier;
        this.mapStateProvider            = mapStateSupplier;
        this.regionProvider              = regionFactory;
        this.configProvider              = configFactory;
        this.toolbarProvider             = toolbarSupplier;
        // The hint binding is stored only to be wrapped by SingleCheckProvider.ofScoped in get(),
        // so the presenter receives a ScopedProvider for it rather than the binding itself.
        this.cameraProvider              = hintBinding;
        this.executorProvider            = executorSupplier;
    }

    @Override
    public final AdViewPresenter get() {
        // Fields are typed as SourceSupplier, so each source is cast back to the type it was built
        // from before it is read.
        SslTrustContextHolder arg = ((TrustContextProvider) this.appProvider).get();

        Context context = (Context) this.contextProvider.get();
        MapDataConfig mapData = (MapDataConfig) ((MapDataFactory) this.mapDataProvider).module.mapData;
        Checks2.checkProvided(mapData);
        // viewProvider and mapStateProvider were accepted as plain SourceSupplier, so these casts
        // throw ClassCastException unless the caller passed a ViewModuleFactory and a
        // MapStateFactory.
        View view = (View) ((ViewModuleFactory) this.viewProvider).module.view;
        Checks2.checkProvided(view);
        MapState mapState = (MapState) ((MapStateFactory) this.mapStateProvider).module.mapState;
        RegionInfo region = (RegionInfo) ((RegionFactory) this.regionProvider).module.region;
        ConfigModel config = (ConfigModel) ((ConfigFactory) this.configProvider).module.config;
        Checks2.checkProvided(config);
        ToolbarModel toolbar = (ToolbarModel) this.toolbarProvider.get();

        ScopedProvider container = SingleCheckProvider.ofScoped(this.cameraProvider);

        Executor executor = (Executor) this.executorProvider.get();
        return new AdViewPresenter(arg, context, mapData, view, mapState, region, config, toolbar, container, executor);
    }
}
