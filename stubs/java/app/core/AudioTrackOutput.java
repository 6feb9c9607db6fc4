package app.core;

import android.media.AudioTrack;

/**
 * Stand-in for the media library's AudioTrack-backed AudioSink: the track, once created, and the
 * output device asked for.
 */
public class AudioTrackOutput implements AudioOutput {
    public AudioTrack audioTrack;
    public RoutedDevice preferredDevice;
}
