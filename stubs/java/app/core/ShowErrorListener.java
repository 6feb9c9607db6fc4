package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's receiver of a show error. */
public interface ShowErrorListener {
    void forwardShowError(zze error);
}
