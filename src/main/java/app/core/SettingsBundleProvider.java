/*
 * Reports a fixed signal id and submits a matching SignalCallable to its executor, both chosen by
 * type. Each SignalCallable is given this provider. readPreferences and resolveViewIntent are
 * static helpers that work without an instance. readPreferences copies selected shared preference
 * values into a Bundle, and resolveViewIntent looks up the activity that would open a URI. The two
 * constructors take the same three values in a different order and set the same fields.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * type selects both the code reported by getId and the task number submitted by getSignal, so the two
 * switches must stay in step.
 */
public final class SettingsBundleProvider implements SignalSource {
    /**
     * Values 0 to 5 each have their own id and task number. Any other value uses the default pair,
     * id 39 and task 26.
     */
    public final int type;

    public final Context context;
    public final AdExecutor source;

    public SettingsBundleProvider(Context context, AdExecutor source, int type) {
        this.type = type;
        this.context = context;
        this.source = source;
    }

    /**
     * Copies the shared preference values described by {@code array} into a bundle. Each entry
     * names the preference ("sk", either "key" or "file/key"), the bundle key ("bk") and the value
     * type (0 string, 1 number, 2 boolean).
     */
    public static Bundle readPreferences(Context context, JSONArray array) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            String bundleKey = entry.optString("bk");
            String preferenceKey = entry.optString("sk");
            // A missing type yields -1, so the entry is skipped. The mapping is: 0 gives valueType
            // 1 (string), 1 gives 2 (number), 2 gives 3 (boolean), and anything else gives 0
            // (skip).
            int optInt = entry.optInt("type", -1);
            int valueType = 1;
            if (optInt != 0) {
                valueType = 2;
                if (optInt != 1) {
                    if (optInt != 2) {
                        valueType = 0;
                    } else {
                        valueType = 3;
                    }
                }
            }
            if (!TextUtils.isEmpty(bundleKey) && !TextUtils.isEmpty(preferenceKey) && valueType != 0) {
                String[] split = preferenceKey.split("/");
                int length = split.length;
                Object obj = null;
                // For example, "theme" reads the default preferences, "ui/theme" reads key theme
                // from file ui, and "a/b/c" splits into three parts and is skipped.
                if (length > 2 || length == 0) {
                    split = null;
                }
                if (split != null) {
                    SharedPreferences preferences;
                    if (split.length == 1) {
                        preferences = PreferenceManager.getDefaultSharedPreferences(context);
                        obj = preferences.getAll().get(split[0]);
                    } else {
                        preferences = context.getSharedPreferences(split[0], 0);
                        obj = preferences.getAll().get(split[1]);
                    }
                }
                if (obj != null) {
                    // typeIndex 0 means string, 1 means number, and anything else means boolean. A
                    // stored value of a different Java type from the one asked for is skipped, and
                    // the bundle key stays absent.
                    int typeIndex = valueType - 1;
                    if (typeIndex == 0) {
                        if (obj instanceof String) {
                            bundle.putString(bundleKey, (String) obj);
                        }
                    } else if (typeIndex != 1) {
                        if (obj instanceof Boolean) {
                            bundle.putBoolean(bundleKey, ((Boolean) obj).booleanValue());
                        }
                    } else {
                        // Integer, Long and Float are copied with their own put methods. Any other
                        // numeric class leaves the key out.
                        if (obj instanceof Integer) {
                            bundle.putInt(bundleKey, ((Integer) obj).intValue());
                        } else {
                            if (obj instanceof Long) {
                                bundle.putLong(bundleKey, ((Long) obj).longValue());
                            } else {
                                if (obj instanceof Float) {
                                    bundle.putFloat(bundleKey, ((Float) obj).floatValue());
                                }
                            }
                        }
                    }
                }
            }
        }
        return bundle;
    }

    public static ResolveInfo resolveViewIntent(PackageManager packageManager, String str) {
        // Builds a VIEW intent for the parsed URI and asks the package manager which activity
        // would handle it; resolveActivity returns null when none matches.
        return packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)), 65536);
    }

    @Override
    public final int getId() {
        // The case order matches getSignal. For example, type 4 reports id 37 and submits task 24.
        switch (type) {
            case 0:
                return 13;
            case 1:
                return 14;
            case 2:
                return 18;
            case 3:
                return 19;
            case 4:
                return 37;
            case 5:
                return 38;
            default:
                return 39;
        }
    }

    @Override
    public final ListenableFutureDelegate getSignal() {
        int type = this.type;
        AdExecutor executor = this.source;

        // Task numbers by type: 0 gives 10, 1 gives 11, 2 gives 14, 3 gives 15, 4 gives 24, 5
        // gives 25, and anything else gives 26.
        switch (type) {
            case 0: {
                SignalCallable task = new SignalCallable(10, this);
                // Each call submits a new task. source must be a BaseExecutorService, or the cast
                // throws.
                return ((BaseExecutorService) executor).submit(task);
            }
            case 1: {
                SignalCallable task = new SignalCallable(11, this);
                return ((BaseExecutorService) executor).submit(task);
            }
            case 2: {
                SignalCallable task = new SignalCallable(14, this);
                return ((BaseExecutorService) executor).submit(task);
            }
            case 3: {
                SignalCallable task = new SignalCallable(15, this);
                return ((BaseExecutorService) executor).submit(task);
            }
            case 4: {
                SignalCallable task = new SignalCallable(24, this);
                return ((BaseExecutorService) executor).submit(task);
            }
            case 5: {
                SignalCallable task = new SignalCallable(25, this);
                return ((BaseExecutorService) executor).submit(task);
            }
            default: {
                SignalCallable task = new SignalCallable(26, this);
                return ((BaseExecutorService) executor).submit(task);
            }
        }
    }

    /**
     * Sets the same fields as the first constructor, with its first two arguments swapped.
     */
    public SettingsBundleProvider(AdExecutor source, Context context, int type) {
        this.type = type;
        this.source = source;
        this.context = context;
    }
}
