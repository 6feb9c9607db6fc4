/*
 * Forwards URL-update results to one of two ad query callback types, chosen by mode. Mode 0 gets
 * the whole list through the impression-URLs callback. Any other mode gets the first element as a
 * Uri through the click-URL callback. A callback whose type does not match its mode throws
 * ClassCastException when it is invoked.
 */
package app.core;

import android.net.Uri;

import com.google.android.gms.ads.query.UpdateClickUrlCallback;
import com.google.android.gms.ads.query.UpdateImpressionUrlsCallback;

import java.util.List;

public final class UrlCallbackAdapter extends UrlCallback
{
    public final int mode;
    public final Object callback;

    public UrlCallbackAdapter( Object callback, int mode ) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onSuccess2( List list ) {
        switch( mode ) {
            default:
                ((UpdateClickUrlCallback)callback).onSuccess( (Uri)list.get( 0 ) );
                return;
            // Mode 0 finishes at the end of the switch, so it needs no return.
            case 0:
                ((UpdateImpressionUrlsCallback)callback).onSuccess( list );
        }
    }

    @Override
    public final void onFailure2( String error ) {
        switch( mode ) {
            default:
                ((UpdateClickUrlCallback)callback).onFailure( error );
                return;
            case 0:
                ((UpdateImpressionUrlsCallback)callback).onFailure( error );
        }
    }
}
