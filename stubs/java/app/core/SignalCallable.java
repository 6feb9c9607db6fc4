package app.core;

import com.google.android.gms.ads.internal.client.zzba;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's merged signal callables of a settings source (the kind says which
 * signal): each reads the shared preferences that the ads config names into a bundle; without a
 * config server the list of names keeps its default.
 */
public final class SignalCallable implements Callable {
    public final int kind;
    public final SettingsBundleProvider provider;

    public SignalCallable(int kind, SettingsBundleProvider provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object call() throws JSONException {
        JSONArray names = new JSONArray((String) zzba.zzc().get(ConfigFlags.SIGNAL_PREFERENCES));
        return SettingsBundleProvider.readPreferences(provider.context, names);
    }
}
