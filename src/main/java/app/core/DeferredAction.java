/*
 * Holds one deferred player callback as a Runnable, and the action code picks which PlayerView
 * reaction runs when the task is executed. Each branch reads host.listener at run time, not at
 * construction, and does nothing if it is null. A task posted before the listener is cleared
 * therefore has no effect. Every branch casts the listener to PlayerView, so the host's listener
 * must be a PlayerView.
 */
package app.core;

import android.os.Handler;

import com.google.android.gms.ads.internal.util.zzs;

/** Runs one player callback on the host's listener, selected by {@link #action}. */
public final class DeferredAction implements Runnable {
    /**
     * Action code: 0 reports the video ready, 1 restarts position polling, 2 pauses and reports
     * completion, 3 handles a rendered frame, and any other value only pauses.
     */
    public final int action;
    public final Host host;

    public DeferredAction(Host host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        int action = this.action;
        Host host = this.host;
        switch (action) {
            case 0: {
                PlayerListener listener = host.listener;
                if (listener != null) {
                    ((PlayerView) listener).onVideoReady();
                }
                return;
            }
            case 1: {
                PlayerListener listener = host.listener;
                if (listener != null) {
                    PlayerView playerView = (PlayerView) listener;
                    PositionPoller poller = playerView.positionPoller;
                    // Clearing cancelled and removing any queued copy before reposting leaves
                    // exactly one poller pending on zzs.zza, and its first run is 250 ms later.
                    poller.cancelled = false;
                    Handler handler = zzs.zza;
                    handler.removeCallbacks(poller);
                    handler.postDelayed(poller, 250L);
                    // ViewAction code 1 goes to the same handler right away, so it runs before the
                    // delayed poller.
                    handler.post(new ViewAction(playerView, 1));
                }
                return;
            }
            case 2: {
                PlayerListener listener = host.listener;
                if (listener != null) {
                    PlayerView playerView = (PlayerView) listener;
                    // Completion is reported only after the pause event, the update cancel and
                    // playing = false. The listener is read from host again for the onCompleted
                    // call.
                    playerView.dispatchEvent("pause");
                    playerView.cancelUpdates();
                    playerView.playing = false;
                    ((PlayerView) host.listener).onCompleted();
                }
                return;
            }
            case 3: {
                PlayerListener listener = host.listener;
                if (listener != null) {
                    // firstFrameShown makes the overlay hide and ViewAction code 0 happen only for
                    // the first rendered frame, while every frame still reaches onFrameRendered.
                    if (!host.firstFrameShown) {
                        PlayerView playerView = (PlayerView) listener;
                        // 4 is View.INVISIBLE, so the overlay is hidden but keeps its layout
                        // space.
                        playerView.overlayView.setVisibility(4);
                        zzs.zza.post(new ViewAction(playerView, 0));
                        host.firstFrameShown = true;
                    }
                    ((PlayerView) host.listener).onFrameRendered();
                }
                return;
            }
            // Same steps as case 2 without the onCompleted call.
            default: {
                PlayerListener listener = host.listener;
                if (listener != null) {
                    PlayerView playerView = (PlayerView) listener;
                    playerView.dispatchEvent("pause");
                    playerView.cancelUpdates();
                    playerView.playing = false;
                }
                return;
            }
        }
    }
}
