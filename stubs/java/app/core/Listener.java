package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for osmdroid's delayed map listener: passes on only the last scroll or zoom event of a
 * burst, once the map has been still for 100 ms.
 */
public final class Listener implements StationFilter {
    public static final long DELAY_MS = 100;
    public final StationFilter wrapped;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable pending;

    public Listener(StationFilter wrapped) {
        this.wrapped = wrapped;
    }

    private boolean dispatch(Runnable call) {
        if (pending != null) {
            handler.removeCallbacks(pending);
        }
        pending = call;
        handler.postDelayed(call, DELAY_MS);
        return true;
    }

    @Override
    public boolean matchesStation(ScrollEvent event) {
        return dispatch(() -> wrapped.matchesStation(event));
    }

    @Override
    public boolean matchesPrice(ZoomEvent event) {
        return dispatch(() -> wrapped.matchesPrice(event));
    }
}
