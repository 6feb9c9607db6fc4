package app.core;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import at.mivania.android.util.adbil.BillingHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;

/**
 * Stand-in for the ads library's banner factory: the banner view of the first ad provider that
 * AppSetup.initAds registered an ad unit with (the plain banner stand-in). Users with pro (a
 * purchase on record) get a view that never loads, so the block holding it stays hidden.
 */
public final class BannerAdFactory {
    private static final BannerAdFactory INSTANCE = new BannerAdFactory();

    public static BannerAdFactory getInstance() {
        return INSTANCE;
    }

    public View createBannerView(Context context, int widthDp, CallbackTask onLoaded) {
        ChoiceRegistry provider = null;
        RegistryHub hub = RegistryHub.getInstance();
        synchronized (hub) {
            if (!hub.registries.isEmpty()) {
                provider = hub.registries.iterator().next();
            }
        }
        if (provider == null || BillingHelper.getResponseCode() >= 1) {
            return new View(context);
        }
        final View view = provider.createAdView((ComponentActivity) context, null, provider.pickRandom(), false, null).view;
        ((BaseAdView) view).loadAd(new AdRequest.Builder().build());
        // The stand-in loads at once: when it is attached, its block is shown, and once the block
        // is laid out with the banner's height the caller is told.
        view.post(() -> {
            View block = (View) view.getParent();
            block.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    v.removeOnLayoutChangeListener(this);
                    onLoaded.run();
                }
            });
            block.setVisibility(View.VISIBLE);
        });
        return view;
    }
}
