package at.mivania.util.hardware.location.supplier;

import app.core.LifecycleCallbacks;
import app.core.LifecycleHost;
import app.core.StringFormats;

/**
 * Observer created by the binder: refreshes the supplier on resume and stop, and unbinds on
 * destroy.
 */
class AbstractLocationSupplier$LifecycleLocationClient$1 implements LifecycleCallbacks {
    public final WeakLifecycleLocationBinder this$0;

    public AbstractLocationSupplier$LifecycleLocationClient$1(WeakLifecycleLocationBinder weakLifecycleLocationBinder) {
        this.this$0 = weakLifecycleLocationBinder;
    }

    @Override
    public final void onCreate(LifecycleHost owner) {
        StringFormats.onCreateDefault(owner);
    }

    @Override
    public final void onDestroy(LifecycleHost owner) {
        WeakLifecycleLocationBinder binder = this.this$0;
        // The owner is held weakly; once it is collected there is nothing left to unbind.
        LifecycleHost boundOwner = (LifecycleHost) binder.lifecycleRef.get();
        if (boundOwner != null) {
            boundOwner.lifecycle().removeObserver(binder.observer);
            // The observer is removed first, then the owner is removed from the supplier's owners.
            binder.supplier.owners.remove(boundOwner);
        }
    }

    @Override
    public final void onResume(LifecycleHost owner) {
        this.this$0.supplier.refresh();
    }

    @Override
    public final void onPause(LifecycleHost owner) {
        StringFormats.onPauseDefault(owner);
    }

    @Override
    public final void onStart(LifecycleHost owner) {
    }

    @Override
    public final void onStop(LifecycleHost owner) {
        this.this$0.supplier.refresh();
    }
}
