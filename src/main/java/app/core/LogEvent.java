package app.core;

import java.util.Map;

/**
 * A logged event of the event transport, as built by MainTabs.build.
 */
public final class LogEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final Long eventMillis;
    public final Long uptimeMillis;
    public final Map autoMetadata;

    public LogEvent(String transportName, Integer code, EncodedPayload encodedPayload, Long eventMillis,
            Long uptimeMillis, Map autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    /** The metadata value, or "" when absent. */
    public String getString(String key) {
        Object value = autoMetadata.get(key);
        return value == null ? "" : (String) value;
    }

    /** The metadata value as a number, or 0 when absent. */
    public int getInt(String key) {
        Object value = autoMetadata.get(key);
        return value == null ? 0 : Integer.valueOf((String) value);
    }
}
