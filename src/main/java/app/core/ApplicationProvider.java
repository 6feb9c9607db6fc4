package app.core;

import android.app.Application;

/**
 * Provides the application to the transport's service module.
 */
public final class ApplicationProvider implements ProviderHandle {
    public final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    @Override
    public Object provide() {
        return application;
    }
}
