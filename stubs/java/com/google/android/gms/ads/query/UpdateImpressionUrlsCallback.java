package com.google.android.gms.ads.query;

import android.net.Uri;

import java.util.List;

/** Stand-in for the ads SDK's callback of updated impression URLs. */
public abstract class UpdateImpressionUrlsCallback {
    public void onSuccess(List<Uri> uris) {
    }

    public void onFailure(String error) {
    }
}
