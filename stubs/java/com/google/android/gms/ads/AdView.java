package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's banner: the plain view of BaseAdView. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
