/*
 * Immutable speed and pitch pair for playback, plus a precomputed speed in thousandths; DEFAULT is
 * normal speed and pitch.
 */
package app.core;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int scaledSpeed;

    static {
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackParameters(float speed, float pitch) {
        super();
        // Zero, negative and NaN values fail these checks.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // Speed in thousandths, rounded: 1.25 gives 1250, and 0.0004 gives 0.
        this.scaledSpeed = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (PlaybackParameters.class == o.getClass()) {
                final PlaybackParameters other = (PlaybackParameters) o;
                // Equality and hash use the raw floats, not scaledSpeed; NaN is already excluded,
                // so == and raw bits agree.
                return this.speed == other.speed && this.pitch == other.pitch;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (527 + Float.floatToRawIntBits(this.speed)) * 31 + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        // Two decimals with a fixed US locale so the text does not vary by device.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", this.speed, this.pitch);
    }
}
