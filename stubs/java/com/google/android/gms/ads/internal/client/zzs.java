package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/** Stand-in for the ads SDK's internal ad-metadata parcel. */
public final class zzs {
    public final Bundle zza;

    public zzs(Bundle metadata) {
        this.zza = metadata;
    }
}
