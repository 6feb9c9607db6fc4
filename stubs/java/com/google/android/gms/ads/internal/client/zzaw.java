package com.google.android.gms.ads.internal.client;

import android.content.Context;

import app.core.AdLogger;

/** Stand-in for the ads SDK's client API broker: notes when a flow falls back to its no-ads stub. */
public final class zzaw {
    public static void a(Context context, String flow) {
        AdLogger.debug("Ads service unavailable, no-ads fallback for " + flow);
    }
}
