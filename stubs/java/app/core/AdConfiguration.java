package app.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's configuration of one ad: its id, source, format, JSON and whether it is active. */
public final class AdConfiguration {
    public final String id;
    public final NativeAdSource source;
    public final String format;
    public final JSONObject json;
    public final boolean active;

    public AdConfiguration(String id, NativeAdSource source, String format, JSONObject json, boolean active) {
        this.id = id;
        this.source = source;
        this.format = format;
        this.json = json;
        this.active = active;
    }
}
