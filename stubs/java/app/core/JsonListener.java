package app.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's listener of a JSON configuration, run on the shared scheduler. */
public final class JsonListener {
    public final SharedScheduler scheduler;
    public final JSONObject json;

    public JsonListener(SharedScheduler scheduler, JSONObject json) {
        this.scheduler = scheduler;
        this.json = json;
    }
}
