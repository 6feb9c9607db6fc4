/*
 * Ties a location callback to a lifecycle owner held only weakly, together with the supplier it
 * belongs to. It registers an observer that refreshes the supplier and cleans up once the owner is
 * destroyed.
 */
package at.mivania.util.hardware.location.supplier;

import app.core.AdEventListener2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import app.core.LocationSupplier;
import app.core.OnLocationChangedListener;

import java.lang.ref.WeakReference;

public final class WeakLifecycleLocationBinder implements AdEventListener2 {
    public final OnLocationChangedListener callback;
    public final WeakReference lifecycleRef;
    public final LifecycleObserver observer;
    public final LocationSupplier supplier;

    public WeakLifecycleLocationBinder(LocationSupplier supplier, LifecycleOwner owner, OnLocationChangedListener payloadMapper) {
        this.supplier = supplier;
        // Held weakly so the binder does not keep the owner alive.
        this.lifecycleRef = new WeakReference(owner);
        this.callback = payloadMapper;
        Lifecycle lifecycle = owner.getLifecycle();
        // Kept in a field so that onDestroy removes exactly this observer instance.
        this.observer = new AbstractLocationSupplier$LifecycleLocationClient$1(this);
        lifecycle.addObserver(this.observer);
    }
}
