package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Log;
import android.util.Pair;

/** Stand-in for the ads SDK's signal-generation reporter: without a server, reports go to the log. */
public final class zzf {
    private zzf() {
    }

    public static void zzc(Object reporter, Object requestInfo, String action, Pair... params) {
        for (Pair param : params) {
            Log.d("Ads", action + " " + param.first + "=" + param.second);
        }
    }
}
