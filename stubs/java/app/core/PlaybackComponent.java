package app.core;

/**
 * Stand-in for the media player's internal listener component, which belongs to one player.
 */
public final class PlaybackComponent {
    public final PlaybackController owner;

    public PlaybackComponent(PlaybackController owner) {
        this.owner = owner;
    }
}
