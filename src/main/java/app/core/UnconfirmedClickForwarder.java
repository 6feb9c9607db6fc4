/*
 * Passes unconfirmed-click and click-cancelled events straight through to a native-ad
 * UnconfirmedClickListener, without changing the click argument.
 */
package app.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class UnconfirmedClickForwarder extends ClickCallback
{
    public final NativeAd.UnconfirmedClickListener listener;

    public UnconfirmedClickForwarder( NativeAd.UnconfirmedClickListener listener ) {
        this.listener = listener;
    }

    @Override
    public final void onUnconfirmedClick( String clickDropdown ) {
        listener.onUnconfirmedClickReceived( clickDropdown );
    }

    @Override
    public final void onClickCancelled() {
        listener.onUnconfirmedClickCancelled();
    }
}
