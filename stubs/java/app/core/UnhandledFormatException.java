package app.core;

/**
 * Stand-in for the media library's UnhandledAudioFormatException: an audio processor cannot
 * take this input format.
 */
public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(PcmFormat format) {
        super("Unhandled format: " + format);
    }
}
