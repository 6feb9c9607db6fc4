package app.core;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the UMP SDK's store of consent values kept on the device. */
public final class SettingsSource {
    public final Map<String, Object> values = new HashMap<>();

    /** A copy of the stored values, sent with the next request. */
    public Map<String, Object> current() {
        return new HashMap<>(values);
    }
}
