package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzs;

/**
 * Stand-in for the ads SDK's video player view: a frame with an overlay over the video; player
 * events go to the ad's page, here kept as the last event dispatched.
 */
public class PlayerView extends FrameLayout implements PlayerListener {
    public final PositionPoller positionPoller = new PositionPoller(this);
    public final View overlayView;
    public boolean playing;
    public String lastEvent;

    public PlayerView(Context context) {
        super(context);
        overlayView = new View(context);
        addView(overlayView);
    }

    public void dispatchEvent(String event) {
        lastEvent = event;
    }

    /** Stops the position updates. */
    public void cancelUpdates() {
        positionPoller.cancelled = true;
        zzs.zza.removeCallbacks(positionPoller);
    }

    public void onVideoReady() {
        dispatchEvent("canplaythrough");
    }

    public void onCompleted() {
        dispatchEvent("ended");
    }

    public void onFrameRendered() {
        playing = true;
    }
}
