package com.google.android.gms.ads.internal;

import android.util.Log;

/** Stand-in for the ads SDK's internal error reporter: problems are logged, nothing is sent. */
public final class zzt {
    private static final zzt INSTANCE = new zzt();

    public static zzt zzo() {
        return INSTANCE;
    }

    /** The same reporter under the name the native-ad configuration factory calls. */
    public static zzt zzp() {
        return INSTANCE;
    }

    public void g(String where, Throwable error) {
        Log.w("Ads", where, error);
    }

    public void h(String where, Throwable error) {
        Log.w("Ads", where, error);
    }

    public void reportError(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
