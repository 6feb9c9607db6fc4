/*
 * Records a preferred output device on an AudioTrackOutput and applies it at once when that output
 * already has an AudioTrack. A null device clears the preference; obj must be an AudioDeviceInfo.
 */
package app.core;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

public abstract class AudioRouting {
    public static void applyPreferredDevice(AudioOutput output, Object obj) {
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo)obj;
        AudioTrackOutput trackOutput = (AudioTrackOutput)output;
        RoutedDevice routedDevice = audioDeviceInfo == null ? null : new RoutedDevice(audioDeviceInfo);
        trackOutput.preferredDevice = routedDevice;
        AudioTrack audioTrack = trackOutput.audioTrack;
        if (audioTrack != null) {
            AudioTrackRoutingApi.setPreferredDevice(audioTrack, routedDevice);
        }
    }
}
