package app.core;

import android.content.Context;

/** Stand-in for Play Services' app set client connection; its service is an AppSetServiceProxy. */
public final class AppSetClient extends ServiceClient {
    public AppSetClient(Context context) {
        super(context);
    }
}
