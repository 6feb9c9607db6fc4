package app.core;

import com.google.android.gms.ads.BaseAdView;

/**
 * A banner ad view and the events of its loading.
 */
public final class BannerController {
    public BaseAdView adView;
    public final EventSink state = new EventSink();
}
