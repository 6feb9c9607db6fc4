package app.core;

/**
 * Stand-in for the media library's AudioSink: where decoded audio is played.
 */
public interface AudioOutput {
}
