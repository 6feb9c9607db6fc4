package com.google.android.gms.ads.internal.util;

/** Stand-in for the ads SDK's internal shared-preferences settings of a monitor. */
public final class zzj {
}
