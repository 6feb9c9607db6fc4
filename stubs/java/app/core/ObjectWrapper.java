package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for Play Services' ObjectWrapper: passes a local object through a binder call. */
public final class ObjectWrapper extends Binder implements IInterface, CallbackBinder {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapper behind a binder; a binder of another process only carries itself. */
    public static CallbackBinder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        if (binder instanceof CallbackBinder) {
            return (CallbackBinder) binder;
        }
        return () -> binder;
    }

    /** The wrapped object, or null when the wrapper came from another process. */
    public static Object unwrap(CallbackBinder wrapper) {
        return wrapper instanceof ObjectWrapper ? ((ObjectWrapper) wrapper).wrapped : null;
    }
}
