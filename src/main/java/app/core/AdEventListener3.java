/*
 * Passes an ad-click callback to the inherited forEachListener loop over the delegate set given at
 * construction.
 */
package app.core;

import com.google.android.gms.ads.internal.client.zza;

import java.util.Set;

public final class AdEventListener3 extends ForwardingSetBase implements zza {
  public AdEventListener3(Set delegates) {
    super(delegates);
  }

  @Override
  public final void onAdClicked() {
    forEachListener(AdCallbacks.AD_CLICKED);
  }

}
