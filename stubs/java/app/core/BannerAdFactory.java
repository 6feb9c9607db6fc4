package app.core;

import android.content.Context;
import android.view.View;

import at.mivania.android.util.adbil.BillingHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Stand-in for the ads library's banner factory: the plain banner view. Users with pro (a purchase
 * on record) get a view that never loads, so the block holding it stays hidden.
 */
public final class BannerAdFactory {
    private static final BannerAdFactory INSTANCE = new BannerAdFactory();

    public static BannerAdFactory getInstance() {
        return INSTANCE;
    }

    public View createBannerView(Context context, int widthDp, CallbackTask onLoaded) {
        final AdView view = new AdView(context);
        if (BillingHelper.getResponseCode() < 1) {
            view.loadAd(new AdRequest.Builder().build());
            // The stand-in loads at once: when it is attached, its block is shown and the caller told.
            view.post(() -> {
                ((View) view.getParent()).setVisibility(View.VISIBLE);
                onLoaded.run();
            });
        }
        return view;
    }
}
