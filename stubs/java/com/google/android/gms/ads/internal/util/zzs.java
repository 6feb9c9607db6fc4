package com.google.android.gms.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the ads SDK's internal UI utilities: the handler of the main thread. */
public final class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());
}
