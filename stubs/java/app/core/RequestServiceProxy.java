package app.core;

import android.os.IBinder;

/** Stand-in for a Play Services service binder proxy that takes one-way requests. */
public final class RequestServiceProxy extends BinderProxy2 {
    public RequestServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
