package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for osmdroid's GPS my-location provider: listens to the named LocationManager providers
 * and hands each fix (the last known one first) to its consumer.
 */
public final class LocationTracker implements LocationListener {
    /** osmdroid's my-location consumer. */
    public interface Consumer {
        void onLocationChanged(Location location, LocationTracker source);
    }

    public final LocationManager locationManager;
    public final Set<String> providers = new LinkedHashSet<>();
    public Consumer consumer;
    public Location lastFix;

    public LocationTracker(Context context) {
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** False when no provider could be started (none there, or no location permission). */
    public boolean start(Consumer consumer) {
        this.consumer = consumer;
        boolean started = false;
        for (String provider : providers) {
            if (locationManager == null || !locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0.0f, this, Looper.getMainLooper());
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (lastFix == null || last.getTime() > lastFix.getTime())) {
                    lastFix = last;
                }
                started = true;
            } catch (SecurityException e) {
                // No location permission: this provider stays off.
            }
        }
        if (lastFix != null) {
            consumer.onLocationChanged(lastFix, this);
        }
        return started;
    }

    public void stop() {
        consumer = null;
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastFix = location;
        Consumer current = consumer;
        if (current != null) {
            current.onLocationChanged(location, this);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
