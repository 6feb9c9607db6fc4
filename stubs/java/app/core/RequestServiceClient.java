package app.core;

import android.content.Context;

/** Stand-in for a Play Services client whose service is a RequestServiceProxy. */
public final class RequestServiceClient extends ServiceClient {
    public RequestServiceClient(Context context) {
        super(context);
    }
}
