package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in for the ads SDK's internal signal value. */
public final class zzam {
    public final Object zza;

    public zzam(Object value) {
        this.zza = value;
    }
}
