package com.google.android.gms.ads.internal.overlay;

import java.util.Map;

/**
 * Stand-in for the ads SDK's overlay state that overlay events update: the pending signal (a), the
 * overlay in use (b) and whether it is shown (e). There is no ad web view, so events go nowhere.
 */
public final class zzw {
    public String a;
    public Object b;
    public boolean e;

    public void a(String event, Map params) {
    }
}
