package app.core;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Stand-in for the ads SDK's local load callback of an app-open ad: the loaded ad or the load
 * error go to the subclass; the error code alone and the request are not acted on.
 */
public abstract class AppOpenAdLoadCallbackHandler extends AppOpenAdLoadCallbackStub {
    public abstract void onAdLoaded(AppOpenAdInterface ad);

    public abstract void onAdLoadFailed(zze error);

    @Override
    public final void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public final void sendAdRequest(zze error) {
        onAdLoadFailed(error);
    }
}
