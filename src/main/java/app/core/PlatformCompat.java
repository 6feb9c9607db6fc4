/*
 * Static wrappers over Android platform calls. Each one passes a fixed framework constant or
 * performs a cast or field read, so callers don't need the constant themselves.
 */
package app.core;

import android.media.AudioTrack;
import android.net.NetworkCapabilities;
import android.os.PersistableBundle;
import android.system.ErrnoException;
import android.webkit.WebSettings;

import java.nio.ByteBuffer;

public abstract class PlatformCompat {

    public static int writeAudio(AudioTrack audioTrack, ByteBuffer byteBuffer, int sizeInBytes) {
        // Mode 1 is AudioTrack.WRITE_NON_BLOCKING: the call returns at once with the number of
        // bytes written, which may be fewer than sizeInBytes.
        return audioTrack.write(byteBuffer, sizeInBytes, 1);
    }

    public static void setTrackVolume(AudioTrack audioTrack, float volume) {
        audioTrack.setVolume(volume);
    }

    public static int getErrno(ErrnoException errnoException) {
        return errnoException.errno;
    }

    public static boolean hasCellularTransport(NetworkCapabilities networkCapabilities) {
        // Transport ids 0, 1 and 4 are NetworkCapabilities' cellular, Wi-Fi and VPN constants,
        // used here and in the next two methods.
        return networkCapabilities.hasTransport(0);
    }

    public static boolean hasWifiTransport(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(1);
    }

    public static boolean hasVpnTransport(NetworkCapabilities networkCapabilities) {
        return networkCapabilities.hasTransport(4);
    }

    public static void setMixedContentCompatible(WebSettings webSettings) {
        // Mode 2 is compatibility mode, and mode 1 in the next method never allows mixed content.
        webSettings.setMixedContentMode(2);
    }

    public static void setMixedContentNever(WebSettings webSettings) {
        webSettings.setMixedContentMode(1);
    }

    public static boolean isErrnoException(Object object) {
        return object instanceof ErrnoException;
    }

    public static ErrnoException asErrnoException(Object object) {
        // Throws ClassCastException for any other object, so check isErrnoException first.
        return (ErrnoException) object;
    }

    public static int getDroppedFrames(PersistableBundle persistableBundle) {
        // getInt returns 0 when the key is absent.
        return persistableBundle.getInt("android.media.mediaplayer.dropped");
    }
}
