/*
 * Observer created per WeakLifecycleLocationBinder. On resume and stop it tells the supplier to
 * update its state. On destroy it removes the binder's observer from the bound owner and drops
 * that owner from the supplier's listenerMap.
 */
package at.mivania.util.hardware.location.supplier;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.core.StringFormats;

class AbstractLocationSupplier$LifecycleLocationClient$1 implements DefaultLifecycleObserver {
    public final WeakLifecycleLocationBinder this$0;

    public AbstractLocationSupplier$LifecycleLocationClient$1(WeakLifecycleLocationBinder weakLifecycleLocationBinder) {
        this.this$0 = weakLifecycleLocationBinder;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        StringFormats.onCreateDefault(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        WeakLifecycleLocationBinder binder = this.this$0;
        // Uses the weakly held owner, not the parameter; if that owner has been collected, no
        // cleanup happens.
        LifecycleOwner boundOwner = (LifecycleOwner) binder.lifecycleRef.get();
        if (boundOwner != null) {
            boundOwner.getLifecycle().removeObserver(binder.observer);
            binder.supplier.listenerMap.remove(boundOwner);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Refreshes on both resume and stop; start and pause leave the supplier untouched.
        this.this$0.supplier.updateState();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        StringFormats.onPauseDefault(owner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        this.this$0.supplier.updateState();
    }
}
