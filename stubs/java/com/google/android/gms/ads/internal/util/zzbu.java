package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ads SDK's internal JSON helper. */
public final class zzbu {
    /** The object under the key, created and put in place when it is missing. */
    public static JSONObject zzf(JSONObject json, String key) throws JSONException {
        JSONObject child = json.optJSONObject(key);
        if (child == null) {
            child = new JSONObject();
            json.put(key, child);
        }
        return child;
    }
}
