package com.google.android.gms.ads.internal;

import app.core.ImpressionTracker;

/**
 * Stand-in for the ads SDK's internal ad container as TouchHandler (kind 1) reads it: p, the
 * impression tracker attached while an ad is shown, null otherwise.
 */
public class zzs {
    public ImpressionTracker p;
}
