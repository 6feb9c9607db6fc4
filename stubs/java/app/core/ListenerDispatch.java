package app.core;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the ads SDK's listener call: the listener currently held gets the call; a remote or
 * null-pointer failure of the listener is logged and does not reach the caller.
 */
public final class ListenerDispatch {
    public static void dispatch(AtomicReference reference, ResultCallback4 call) {
        Object listener = reference.get();
        if (listener == null) {
            return;
        }
        try {
            call.onResult(listener);
        } catch (RemoteException e) {
            AdLogger.zzl("#007 Could not call remote method.", e);
        } catch (NullPointerException e) {
            AdLogger.zzk("NullPointerException occurs when invoking a method from a delegating listener.", e);
        }
    }
}
