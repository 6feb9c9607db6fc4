/*
 * Immutable holder that pairs a JSONObject with its ResponseCallback, both stored as given.
 */
package app.core;

import org.json.JSONObject;

public final class JsonInfoPair {
    public final JSONObject json;
    public final ResponseCallback info;

    public JsonInfoPair(JSONObject json, ResponseCallback info) {
        this.json = json;
        this.info = info;
    }
}
