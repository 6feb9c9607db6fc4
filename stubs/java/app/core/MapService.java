package app.core;

import android.os.IBinder;

/** Stand-in for Play Services' binder proxy base under the name the map code uses: BinderProxy2. */
public abstract class MapService extends BinderProxy2 {
    public MapService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
