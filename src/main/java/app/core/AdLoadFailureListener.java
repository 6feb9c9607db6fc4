/*
 * Forwards an ad load failure to its AdManager, turning the LoadAdError into a text description
 * and tagging it with the ad unit this listener was created for.
 */
package app.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadFailureListener extends AdListener {
    public final AdManager owner;
    public final String adUnitId;

    public AdLoadFailureListener(AdManager owner, String adUnitId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String error = AdManager.describeError(loadAdError);
        owner.reportFailure(error, adUnitId);
    }
}
