package app.core;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.google.android.gms.ads.AdView;

/** Stand-in for the ads library's AdMob provider: its ad views are the plain banner stand-in. */
public final class AdMobAds extends ChoiceRegistry {
    private static final AdMobAds PROVIDER = new AdMobAds();

    public static ChoiceRegistry getProvider() {
        return PROVIDER;
    }

    @Override
    public AdPresenter createAdView(ComponentActivity activity, View view, String str, boolean z, AdCallback callback) {
        return new AdPresenter(new AdView(activity));
    }

    // Width to height of a standard 320 x 50 banner.
    @Override
    public float getRatio() {
        return 6.4f;
    }
}
