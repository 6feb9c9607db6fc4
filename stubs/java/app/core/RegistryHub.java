package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ads library's process-wide list of ad providers that have ad units registered. */
public final class RegistryHub {
    private static RegistryHub instance;

    // Guarded by this hub's lock, as ChoiceRegistry.register does.
    public final Set<ChoiceRegistry> registries = new LinkedHashSet<>();

    public static synchronized RegistryHub getInstance() {
        if (instance == null) {
            instance = new RegistryHub();
        }
        return instance;
    }
}
