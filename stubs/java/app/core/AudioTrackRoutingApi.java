package app.core;

import android.media.AudioTrack;

/**
 * Stand-in for the media library's API 23 routing helper: sets an AudioTrack's output device.
 */
public final class AudioTrackRoutingApi {

    // A null device goes back to the default routing.
    public static void setPreferredDevice(AudioTrack audioTrack, RoutedDevice device) {
        audioTrack.setPreferredDevice(device == null ? null : device.audioDeviceInfo);
    }
}
