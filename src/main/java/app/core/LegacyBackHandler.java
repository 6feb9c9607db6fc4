package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's location supplier over Android's LocationManager: listens to the GPS and network
 * providers (the network one only unless the best fix is asked for) and hands every fix to
 * notifyLocation.
 */
public class LegacyBackHandler extends LocationSupplier implements LocationListener {
    public final LocationManager locationManager;
    public boolean running;

    public LegacyBackHandler(Context context) {
        super(context);
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The providers to listen to, for the accuracy asked for. */
    public List<String> getProviders() {
        List<String> providers = new ArrayList<>();
        if (priorityValue.getTarget() == AccuracyLevel.HIGHEST) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    @Override
    public synchronized void startUpdates() {
        if (running || locationManager == null) {
            return;
        }
        Long interval = (Long) this.interval.getValue();
        Location best = null;
        for (String provider : getProviders()) {
            if (!locationManager.getAllProviders().contains(provider)) {
                continue;
            }
            try {
                locationManager.requestLocationUpdates(provider, interval != null ? interval : 0L,
                        getDistanceFilterValue(), this, Looper.getMainLooper());
                running = true;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            } catch (SecurityException e) {
                // No location permission (yet): the supplier stays idle until started again.
            }
        }
        if (best != null) {
            notifyLocation(best, false);
        }
    }

    @Override
    public synchronized void stopUpdates() {
        if (running) {
            locationManager.removeUpdates(this);
            running = false;
        }
    }

    @Override
    public synchronized boolean isRunning() {
        return running;
    }

    @Override
    public void onLocationChanged(Location location) {
        notifyLocation(location, false);
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
