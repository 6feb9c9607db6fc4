package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's listener of a rewarded ad's failures and its completed video. */
public interface RewardEventSink {
    void onErrorMessage(int code, String message);

    void onErrorCode(int code);

    void onError(zze error);

    void onCompleted();
}
