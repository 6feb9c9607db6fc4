package app.core;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.AdView;

/** Stand-in for the ads library's fallback provider, used for networks without a provider of their own. */
public final class FallbackAds extends ChoiceRegistry {
    private static final FallbackAds PROVIDER = new FallbackAds();

    public static ChoiceRegistry getProvider() {
        return PROVIDER;
    }

    @Override
    public AdPresenter createAdView(ComponentActivity activity, View view, String str, boolean z, AdCallback callback) {
        return new AdPresenter(new AdView(activity));
    }

    @Override
    public float getRatio() {
        return 6.4f;
    }
}
