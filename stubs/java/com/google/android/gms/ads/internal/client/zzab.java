package com.google.android.gms.ads.internal.client;

/** Stand-in for the ads SDK's module creator of the out-of-context tester creator (what loads that module's binder). */
public final class zzab {
    public static final zzab zza = new zzab();
}
