package com.google.android.gms.ads.internal.client;

import app.core.InitializationStatus;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ads SDK's MobileAds core: the listeners waiting for initialization and its state flags. */
public final class zzej {
    // Guards b, c and d.
    public final Object a = new Object();
    // The OnInitializationCompleteListeners queued until initialization ends.
    public final ArrayList b = new ArrayList();
    // Initializing.
    public boolean c;
    // Initialized.
    public boolean d;

    /** The status made of the adapters' start-up statuses. */
    public static InitializationStatus b(List statuses) {
        return new InitializationStatus(statuses);
    }
}
