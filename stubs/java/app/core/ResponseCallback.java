package app.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's parsed server answer that comes with a request's JSON. */
public final class ResponseCallback {
    public final JSONObject json;

    public ResponseCallback(JSONObject json) {
        this.json = json;
    }
}
