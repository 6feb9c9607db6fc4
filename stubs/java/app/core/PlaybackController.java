package app.core;

/**
 * Stand-in for the media player implementation as its deferred tasks reach it: the player that
 * takes position updates and the analytics that take events.
 */
public final class PlaybackController {
    public Dispatcher player;
    public final AnalyticsCollector eventDispatcher = new AnalyticsCollector();
}
