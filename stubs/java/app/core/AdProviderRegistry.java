package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ads library's registry of optional ad networks bundled with the app, by name
 * ("huawei" ...). This build bundles none, so the map stays empty and AppSetup uses AdMob only.
 */
public final class AdProviderRegistry {
    // Created lazily by AppSetup under the class lock.
    public static AdProviderRegistry instance;

    public final Map<String, ChoiceRegistry> entries = new HashMap<>();
}
