package app.core;

import android.os.RemoteException;

/** Stand-in for the map SDK's deferred onStart (0, code 15) and onResume (1, code 5) steps. */
public final class LifecycleCallback implements PendingAction {
    public final FragmentDelegate delegate;
    public final int kind;

    public LifecycleCallback(FragmentDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            delegate.handle.proxy.transactVoid(delegate.handle.proxy.obtainParcel(), kind == 1 ? 5 : 15);
        } catch (RemoteException e) {
            throw new RemoteWrapperException(e);
        }
    }
}
