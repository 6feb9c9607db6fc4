package app.core;

import com.google.android.gms.ads.internal.client.zze;

/** Stand-in for the ads SDK's receiver of a load error. */
public interface LoadErrorListener {
    void forwardLoadError(zze error);
}
