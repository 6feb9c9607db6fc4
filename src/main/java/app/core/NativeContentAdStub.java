/*
 * Service-side binder stub for a native content ad. onTransact dispatches transaction codes 2 to
 * 17 either to the listener, for actions, or to the content, for ad fields. Each handled code
 * writes a no-exception header, then any result, and returns true. Codes 12 to 14 first read one
 * Bundle argument and check the request is fully consumed.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzdq;

import java.util.List;

public final class NativeContentAdStub extends BinderBase implements NativeContentAdBinder
{
    public final String adId;
    public final NativeAdListener adListener;
    public final NativeAdContent adContent;
    
    public NativeContentAdStub(final String adId, final NativeAdListener adListener, final NativeAdContent adContent) {
        super("com.google.android.gms.ads.internal.formats.client.INativeContentAd");
        this.adId = adId;
        this.adListener = adListener;
        this.adContent = adContent;
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2) {
        switch (n) {
            // Unknown codes return false and write nothing to the reply.
            default: {
                return false;
            }
            // Returns the ad id fixed at construction.
            case 17: {
                parcel2.writeNoException();
                parcel2.writeString(this.adId);
                return true;
            }
            case 16: {
                // Sends the wrapped view as a binder reference.
                final CallbackBinder r = this.adContent.getWrappedView();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, r);
                return true;
            }
            case 15: {
                // Sends the attribution info object as a binder reference.
                final AttributionInfoApi j = this.adContent.getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, j);
                return true;
            }
            case 14: {
                // The Bundle is read and the end of the request checked before the listener runs,
                // so a malformed request stops before any side effect.
                final Bundle bundle = (Bundle)ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.checkEnd(parcel);
                this.adListener.reportTouchEvent(bundle);
                parcel2.writeNoException();
                return true;
            }
            case 13: {
                final Bundle bundle2 = (Bundle)ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.checkEnd(parcel);
                final boolean n2 = this.adListener.recordImpression(bundle2);
                parcel2.writeNoException();
                // The boolean result is marshalled as the int 1 or 0.
                parcel2.writeInt((int)(n2 ? 1 : 0));
                return true;
            }
            case 12: {
                final Bundle bundle3 = (Bundle)ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtils.checkEnd(parcel);
                this.adListener.performClick(bundle3);
                parcel2.writeNoException();
                return true;
            }
            case 11: {
                final zzdq h = this.adContent.getVideoController();
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, h);
                return true;
            }
            case 10: {
                // Destroy sends back only the no-exception header.
                this.adListener.destroy();
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                final Bundle d = this.adContent.getExtras();
                parcel2.writeNoException();
                // The extras Bundle goes back as a parcelable, not as a binder.
                ParcelUtils.writeParcelable(parcel2, d);
                return true;
            }
            case 8: {
                final String t = this.adContent.getAdvertiser();
                parcel2.writeNoException();
                parcel2.writeString(t);
                return true;
            }
            case 7: {
                final String v = this.adContent.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(v);
                return true;
            }
            case 6: {
                final NativeAdContent content = this.adContent;
                final NativeImageProvider nativeImageProvider;
                // The image field is read directly while holding the content object's monitor,
                // instead of through a getter.
                synchronized (content) {
                    nativeImageProvider = content.image;
                }
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, nativeImageProvider);
                return true;
            }
            case 5: {
                final String u = this.adContent.getBody();
                parcel2.writeNoException();
                parcel2.writeString(u);
                return true;
            }
            case 4: {
                final List f = this.adContent.getImages();
                parcel2.writeNoException();
                // The images list is written element by element using Parcel's list rules.
                parcel2.writeList(f);
                return true;
            }
            case 3: {
                final String b = this.adContent.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(b);
                return true;
            }
            case 2: {
                // A new ObjectWrapper around the listener is created on every call and sent as a
                // binder.
                final ObjectWrapper objectWrapper = new ObjectWrapper(this.adListener);
                parcel2.writeNoException();
                ParcelUtils.writeBinder(parcel2, objectWrapper);
                return true;
            }
        }
    }
}
