package app.core;

import java.util.ArrayList;

/**
 * The services the application registers at start.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ArrayList services = new ArrayList();

    public static ServiceRegistry getInstance() {
        return instance;
    }

    public synchronized void register(Object service) {
        services.add(service);
    }
}
