package app.core;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ads SDK's device/version signal: the Android release, API level and app package. */
public final class DeviceProperties {
    public static JSONObject toJson(Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("api_level", Build.VERSION.SDK_INT);
            json.put("package", context.getPackageName());
        } catch (JSONException e) {
            // put only fails for non-finite numbers
        }
        return json;
    }
}
