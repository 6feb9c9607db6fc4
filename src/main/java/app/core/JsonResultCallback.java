/*
 * Receives an outcome as parsed JSON, a string with its key, or a failure message.
 */
package app.core;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onJsonResult(JSONObject json, String key);

    void onResult(String result, String key);

    void onFailure(String message);
}
