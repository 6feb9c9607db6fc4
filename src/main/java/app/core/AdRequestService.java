/*
 * Declares a Binder-style remote interface for requesting ads. Each load call takes a placement
 * name, a request id, a zzl request and a CallbackBinder, plus listeners for its ad format. Status
 * and metadata calls also take a CallbackBinder, and return flags, version info or AdapterInfo.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public interface AdRequestService extends IInterface {
  void setAdUnitId(String adUnitId);

  boolean isReady(CallbackBinder callback);

  zzdq getVersionInfo();

  /**
   * Banner and interstitial loads take the same listener types and the zzq size, and differ only
   * in name.
   */
  void loadBannerAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, RtbBannerCallback bannerCallback, MediationAdapterListener listener, zzq adSize);

  void loadInterstitialAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, RtbBannerCallback bannerCallback, MediationAdapterListener listener, zzq adSize);

  void loadRewardedInterstitialAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, AdResponseListener adListener, MediationAdapterListener mediationListener);

  void loadSearchAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, SearchAdListener adListener, MediationAdapterListener mediationListener);

  void loadNativeAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, AdCallback bannerCallback, MediationAdapterListener listener);

  /**
   * This is the only load call that takes AdRequestParams; it uses the same listener types as a
   * search-ad load.
   */
  void loadAdWithParams(String placementName, String requestId, zzl adRequest, CallbackBinder callback, SearchAdListener bannerCallback, MediationAdapterListener listener, AdRequestParams adRequestParams);

  void loadAppOpenAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, AdResponseListener adListener, MediationAdapterListener mediationListener);

  void loadRewardedAd(String placementName, String requestId, zzl adRequest, CallbackBinder callback, RewardedLoadCallback bannerCallback, MediationAdapterListener listener);

  boolean isInitialized(CallbackBinder callback);

  /**
   * Unlike the load calls, initialization takes a format string and two Bundles, and reports
   * through a SignalsCallback.
   */
  void initializeAdUnit(CallbackBinder callback, String format, Bundle parameters, Bundle extras, zzq adSize, SignalsCallback bannerCallback);

  boolean isAdLoaded(CallbackBinder callback);

  AdapterInfo getAdLoaderInfo();

  AdapterInfo getAdSpec();
}
