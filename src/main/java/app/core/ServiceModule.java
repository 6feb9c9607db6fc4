package app.core;

import android.app.Application;

/**
 * The event transport's services put together for one application.
 */
public final class ServiceModule {
    public final Application application;
    public final RequestService requestService;
    public final StorageService storageService;
    public final EventService eventService;
    public final ProviderHandle moduleProvider;

    public ServiceModule(Application application, RequestService requestService, StorageService storageService,
            EventService eventService, ProviderHandle moduleProvider) {
        this.application = application;
        this.requestService = requestService;
        this.storageService = storageService;
        this.eventService = eventService;
        this.moduleProvider = moduleProvider;
    }
}
