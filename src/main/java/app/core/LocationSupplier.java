/*
 * Base for a location source: it decides when subclass updates run and fans each fix out to
 * listeners. Listeners are held weakly per LifecycleOwner. updateState starts updates while any
 * listener is resumed and stops them when none is. While the enabled flag is set, it replaces live
 * updates with one fixed coordinate. notifyLocation stores a real fix, saves it to preferences at
 * most once an hour, then calls every registered listener and drains the one-shot pending queue.
 * Subclasses supply startUpdates, stopUpdates and isRunning.
 */
package app.core;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import at.mivania.util.hardware.location.supplier.WeakLifecycleLocationBinder;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class LocationSupplier {
    /**
     * Coordinates of the fixed location that updateState sends while enabled; set once in the
     * constructor.
     */
    public final double longitude;
    public final double latitude;
    /**
     * Held weakly so the supplier does not keep the Context alive. Once it is collected, no
     * preferences can be opened and saving is skipped.
     */
    public final WeakReference contextRef;
    public final AdActionHost bearingValue;
    public final AdActionHost enabledValue; // Boolean
    public final AdActionHost accuracyValue;
    public final AdActionHost distanceFilter; // Float
    public final AdActionHost speedValue;
    public final AdActionHost priorityValue; // AccuracyLevel
    public final AdActionHost lastLocationValue; // Location
    public final ConcurrentLinkedQueue pendingListeners =
            new ConcurrentLinkedQueue();
    /**
     * Keys are lifecycle owners held weakly, so an owner's binder disappears once the owner is
     * collected. Each owner has one listener, so a second addListener for the same owner replaces
     * the first.
     */
    public final WeakHashMap listenerMap =
            new WeakHashMap();
    public UnitsLookup cachedPrefs = null;
    /** Wanted time between fixes in ms (a Long); null leaves it to the provider. */
    public final ObservableValue interval = new ObservableValue(null);

    public LocationSupplier(Context context) {
        this.longitude = 13.377778; // default longitude
        this.latitude = 52.516389;  // default latitude
        this.priorityValue = new AdActionHost(AccuracyLevel.BLOCK_LEVEL);
        this.speedValue = new AdActionHost((Object) null);
        this.distanceFilter = new AdActionHost(0.0f);
        this.accuracyValue = new AdActionHost((Object) null);
        this.bearingValue = new AdActionHost((Object) null);
        this.enabledValue = new AdActionHost(Boolean.FALSE);
        this.lastLocationValue = new AdActionHost((Object) null);
        this.contextRef = new WeakReference(context);
    }

    /**
     * Registers, then re-evaluates at once, so the first listener on a resumed owner can start
     * updates immediately. Returns this for chaining.
     */
    public final synchronized LocationSupplier addListener(LifecycleOwner lifecycleOwner, OnLocationChangedListener listener) {
        this.listenerMap.put(lifecycleOwner,
                new WeakLifecycleLocationBinder(this, lifecycleOwner, listener));
        updateState();
        return this;
    }

    /**
     * Three cases. Enabled: stops live updates and pushes the fixed coordinate with initial=true,
     * so nothing is saved. Disabled with an active listener: starts updates if they are not
     * running. Disabled with none: stops them. Exceptions are printed and swallowed.
     */
    public final synchronized void updateState() {
        try {
            boolean hasActiveListeners = hasActiveListeners();
            if (isEnabled()) {
                if (isRunning()) {
                    stopUpdates();
                }
                if (hasActiveListeners) {
                    notifyLocation(new GeoLocation(this.longitude, this.latitude),
                            true);
                }
            } else if (hasActiveListeners) {
                if (!isRunning()) {
                    startUpdates();
                }
            } else if (isRunning()) {
                stopUpdates();
            }
        } catch (Exception ex) {
            System.out.println("***** " + ex.toString());
            ex.printStackTrace();
        }
    }

    public abstract void startUpdates();

    public abstract void stopUpdates();

    public abstract boolean isRunning();

    public final Location getLastLocation() {
        return (Location) this.lastLocationValue.getTarget();
    }

    public final float getDistanceFilterValue() {
        // Unboxes the stored Float, which starts at 0.0f.
        return ((Float) this.distanceFilter.getTarget()).floatValue();
    }

    public final synchronized boolean hasActiveListeners() {
        Iterator it = this.listenerMap.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // Any key that is not a LifecycleOwner counts as active. Owners count only while at
            // least RESUMED, so paused screens let the next updateState stop updates.
            if (!(key instanceof LifecycleOwner)) {
                return true;
            }
            if (((LifecycleOwner) key).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEnabled() {
        return ((Boolean) this.enabledValue.getTarget()).booleanValue();
    }

    /**
     * Stops and then starts so a changed setting such as priority takes effect. A failure in
     * either step is printed and swallowed, which can leave updates stopped.
     */
    public final void restart() {
        try {
            stopUpdates();
            startUpdates();
        } catch (Exception ex) {
            System.out.println("***** " + ex.toString());
            ex.printStackTrace();
        }
    }

    public final synchronized LocationSupplier setPriority(AccuracyLevel level) {
        // Compared by reference; only a real change while running triggers a restart.
        if (level != this.priorityValue.getTarget()) {
            this.priorityValue.setTarget(level);
            if (isRunning()) {
                restart();
            }
        }
        return this;
    }

    public final void notifyLocation(Location location, boolean initial) {
        // Only non-initial fixes are stored and saved; the fixed coordinate from updateState
        // bypasses this block.
        if (!initial) {
            // store in shared preferences if not initial
            if (location != null) {
                this.lastLocationValue.setTarget(location);
            }
            UnitsLookup prefs;
            // Prefs are created lazily under the lock from the weakly held Context. If that
            // Context is gone and nothing is cached, prefs stays null and the save below is
            // skipped.
            synchronized (this) {
                Context context = (Context) this.contextRef.get();
                if (this.cachedPrefs == null && context != null) {
                    this.cachedPrefs = new UnitsLookup(context, "");
                }
                prefs = this.cachedPrefs;
            }
            long lastSaved = prefs != null
                    ? prefs.getLong(0L, "lastLocation.saved")
                    : 0L;
            long now = System.currentTimeMillis();

            // If the last save was more than 1 hour ago (or clock changed), save again
            if (now - lastSaved > 3600000L || now - lastSaved < 0) {
                Location lastLocation = getLastLocation();
                // Saves the last stored location, not the argument, so a null argument can still
                // re-save the previous fix.
                if (lastLocation != null && this.cachedPrefs != null) {
                    UnitsLookup prefsToUse = this.cachedPrefs;
                    prefsToUse.putDouble("lastLocation.latitude", lastLocation.getLatitude());
                    prefsToUse.putDouble("lastLocation.longitude", lastLocation.getLongitude());
                    long time = lastLocation.getTime();
                    prefsToUse.editor.putLong("lastLocation.time", time);
                    long currentTime = System.currentTimeMillis();
                    prefsToUse.editor.putLong("lastLocation.saved", currentTime);
                    String provider = lastLocation.getProvider();
                    prefsToUse.editor.putString("lastLocation.provider", provider);
                    prefsToUse.editor.commit();
                }
            }
        }

        // notify all registered listeners
        for (AdEventListener2 wrapper : (Collection<AdEventListener2>) this.listenerMap.values()) {
            // Each registered listener is called under its own catch, so one failing listener does
            // not stop the others. Binders with a null callback are skipped.
            try {
                OnLocationChangedListener listener =
                        ((WeakLifecycleLocationBinder) wrapper).callback;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            } catch (Throwable throwable) {
            }
        }

        // notify all pending listeners
        while (true) {
            // Pending listeners are one-shot: each is removed as it is called. Unlike registered
            // ones, an exception here propagates and leaves the rest queued.
            OnLocationChangedListener pendingListener =
                    (OnLocationChangedListener) this.pendingListeners.poll();
            if (pendingListener == null) {
                return;
            }
            pendingListener.onLocationChanged(location);
        }
    }
}
