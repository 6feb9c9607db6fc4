package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A long download's context (held weakly) and the progress Handle it shows.
 */
public final class ConnectivityHolder {
    public final WeakReference contextRef;
    public Handle handle;

    public ConnectivityHolder(Context context) {
        this.contextRef = new WeakReference(context);
    }
}
