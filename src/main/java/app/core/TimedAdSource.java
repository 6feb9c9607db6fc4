/*
 * Exposes a duration in milliseconds plus get and set for playback parameters.
 */
package app.core;

public interface TimedAdSource {

  long durationMs();

  PlaybackParameters playbackParams();

  void setPlaybackParams(PlaybackParameters playbackParams);
}
