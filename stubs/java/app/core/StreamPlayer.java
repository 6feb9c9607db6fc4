package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Stand-in for the ads SDK's media-library video player: its settings and the tracked sources it has made. */
public class StreamPlayer {
    public final PlayerConfig config;
    public final ArrayList<WeakReference<TrackedStreamSource>> trackedSources = new ArrayList<>();

    public StreamPlayer(PlayerConfig config) {
        this.config = config;
    }
}
