package com.google.android.gms.ads.internal.util;

import android.util.Log;

/** Stand-in for the ads SDK's internal debug logger. */
public final class zze {
    public static void zza(String message) {
        Log.d("Ads", message);
    }
}
