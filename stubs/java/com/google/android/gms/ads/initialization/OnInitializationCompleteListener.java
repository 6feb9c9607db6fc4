package com.google.android.gms.ads.initialization;

import app.core.InitializationStatus;

/** Stand-in for the ads SDK's OnInitializationCompleteListener: told once the adapters' start-up statuses are in. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
