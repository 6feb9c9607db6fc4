/*
 * Native ad image that snapshots a provider's drawable, uri and scale in the constructor, then
 * asks the provider to preload and finish; the getters only return those snapshots.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeImageAdapter extends NativeAd.Image {
    public final NativeImageProvider source;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public NativeImageAdapter(NativeImageProvider source) {
        this.source = source;
        CallbackBinder wrappedDrawable;
        Uri uri;
        // Every remote call is guarded separately, so one failure is logged and the rest still
        // run.
        try {
            wrappedDrawable = source.getDrawableBinder();
        } catch (RemoteException e) {
            AdLogger.logError("", e);
            // With no binder, or when the call fails, the drawable stays null.
            wrappedDrawable = null;
        }
        if (wrappedDrawable != null) {
            this.drawable = (Drawable) ObjectWrapper.unwrap(wrappedDrawable);
        } else {
            this.drawable = null;
        }
        try {
            uri = this.source.getUri();
        } catch (RemoteException e2) {
            AdLogger.logError("", e2);
            uri = null;
        }
        this.uri = uri;
        double scale;
        try {
            scale = this.source.getScale();
        } catch (RemoteException e3) {
            AdLogger.logError("", e3);
            // A failed scale read falls back to 1.0, while drawable and uri fall back to null.
            scale = 1.0;
        }
        this.scale = scale;
        try {
            // preloadImage and finish run after the three reads, and their failures are only
            // logged.
            this.source.preloadImage();
        } catch (RemoteException e4) {
            AdLogger.logError("", e4);
        }
        try {
            this.source.finish();
        } catch (RemoteException e5) {
            AdLogger.logError("", e5);
        }
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }
}
