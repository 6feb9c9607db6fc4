package app.core;

import android.os.IInterface;

/** Stand-in for Play Services' IObjectWrapper: an object handed through a binder call. */
public interface CallbackBinder extends IInterface {
}
