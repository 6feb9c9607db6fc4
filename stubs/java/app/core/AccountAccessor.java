package app.core;

import android.os.IInterface;

/** Stand-in for Play Services' IAccountAccessor binder interface; no call is made through it here. */
public interface AccountAccessor extends IInterface {
}
