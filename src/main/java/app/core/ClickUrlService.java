/*
 * Binder interface: prepares a click URL, answering through the given callback.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzbu;

public interface ClickUrlService extends IInterface {
    void onPrepareClickUrl(zzbu request, CallbackBinder callback);
}
