/*
 * Binder-style callback interface reporting a string result, an ad response parcel, and
 * completion.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResponseListener extends IInterface
{
    void onStringResult( String str );

    void onAdResult( zze adResponseParcel );

    void onComplete();
}
