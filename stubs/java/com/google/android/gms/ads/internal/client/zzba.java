package com.google.android.gms.ads.internal.client;

import app.core.FlagKey;

/** Stand-in for the ads SDK's internal flag store: without a config server every flag has its default. */
public final class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Object get(FlagKey flag) {
        return flag.defaultValue;
    }

    public Object getValue(FlagKey flag) {
        return get(flag);
    }

    public Object a(FlagKey flag) {
        return get(flag);
    }
}
