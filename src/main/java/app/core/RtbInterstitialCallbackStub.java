/*
 * Receiving stub for the remote interstitial callback: onTransact decodes codes 2, 3 and 4 and
 * forwards each to the adapter's ad proxy, which must be an AdListenerProxy or the cast fails.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class RtbInterstitialCallbackStub extends BinderBase implements AdCallback {
    public final ParseContext adapter;

    public RtbInterstitialCallbackStub(ParseContext adapter) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
        this.adapter = adapter;
    }

    /**
     * callingPid holds the transaction code, identity the incoming data and rtbInterstitialData
     * the reply.
     */
    @Override
    public final boolean onTransact(int callingPid, Parcel identity, Parcel rtbInterstitialData) {
        String message;
        switch (callingPid) {
            case 2:
                onDismiss();
                break;
            case 3:
                message = identity.readString();
                ParcelUtils.enforceNoDataAvail(identity);
                onMessage(message);
                break;
            case 4:
                zze message2 = (zze) ParcelUtils.readParcelable(identity, zze.CREATOR);
                ParcelUtils.enforceNoDataAvail(identity);
                onAdLoaded(message2);
                break;
            default:
                // Unknown codes return false without writing a reply.
                return false;
        }
        // The no-exception marker is written only after the handler returns normally.
        rtbInterstitialData.writeNoException();
        return true;
    }

    @Override
    public final void onMessage(String message) {
        ((AdListenerProxy) this.adapter.adProxy).onRewardFailed(0, message);
    }

    /**
     * Code 2 ends here and calls the proxy's onAdLoaded.
     */
    @Override
    public final void onDismiss() {
        ((AdListenerProxy) this.adapter.adProxy).onAdLoaded();
    }

    @Override
    public final void onAdLoaded(zze errorParcel) {
        ((AdListenerProxy) this.adapter.adProxy).onAdError(errorParcel);
    }
}
