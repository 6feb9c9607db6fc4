/*
 * Immutable carrier bundling a session, a JSON object and the callback for its response; DEFAULT
 * is a shared factory.
 */
package app.core;

import org.json.JSONObject;

public final class ConfigPayload {
    public static final PayloadFactory DEFAULT = new PayloadFactory(18);

    public final SessionInfo session;

    public final JSONObject json;

    public final ResponseCallback callback;

    public ConfigPayload(SessionInfo session, JSONObject json, ResponseCallback callback) {
        this.session = session;
        this.json = json;
        this.callback = callback;
    }
}
