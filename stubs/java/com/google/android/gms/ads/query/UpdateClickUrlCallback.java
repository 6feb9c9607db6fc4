package com.google.android.gms.ads.query;

import android.net.Uri;

/** Stand-in for the ads SDK's callback of an updated click URL. */
public abstract class UpdateClickUrlCallback {
    public void onSuccess(Uri uri) {
    }

    public void onFailure(String error) {
    }
}
