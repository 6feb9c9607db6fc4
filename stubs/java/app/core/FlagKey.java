package app.core;

/** Stand-in for the ads SDK's remote-config flag: its key and the value used when no config is served. */
public class FlagKey {
    public final String key;
    public final Object defaultValue;

    public FlagKey(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The flag's current value: the default, as no config is served. */
    public Object getValue() {
        return com.google.android.gms.ads.internal.client.zzba.zzc().get(this);
    }
}
