package com.google.android.gms.ads.nonagon.signalgeneration;

/** Stand-in for the ads SDK's signal generator: only its reporter (u) and request info (m) are read here. */
public final class zzaa {
    public Object u;
    public Object m;
}
