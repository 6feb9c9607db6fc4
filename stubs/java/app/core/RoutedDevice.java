package app.core;

import android.media.AudioDeviceInfo;

/**
 * Stand-in for the media library's preferred audio device holder.
 */
public final class RoutedDevice {
    public final AudioDeviceInfo audioDeviceInfo;

    public RoutedDevice(AudioDeviceInfo audioDeviceInfo) {
        this.audioDeviceInfo = audioDeviceInfo;
    }
}
