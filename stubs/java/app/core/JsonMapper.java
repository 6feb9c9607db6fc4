package app.core;

import org.json.JSONObject;

/** Stand-in for the ads SDK's JSON response mapper: wraps a response object. */
public interface JsonMapper {
    Object wrapJson(JSONObject json);
}
