package app.core;

import android.app.Application;

/**
 * Stand-in for mapsforge's Android graphic factory: the process-wide instance that the offline
 * renderer draws with, bound to the application (its display density).
 */
public final class GraphicsFactory {
    public static GraphicsFactory instance;

    public final Application application;

    public GraphicsFactory(Application application) {
        this.application = application;
    }
}
