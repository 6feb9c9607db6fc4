/*
 * Interpolates between two packed ARGB colour ints for Android animations and returns the result
 * boxed; both values must be Integers or the casts throw.
 */
package app.core;

import android.animation.TypeEvaluator;

public final class ArgbEvaluator implements TypeEvaluator {
    /**
     * Holds no state, so one shared instance can serve every animator.
     */
    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    // Blends the colour channels in linear space (gamma 2.2) and re-encodes the result.
    @Override
    public final Object evaluate(final float fraction, final Object startValue, final Object endValue) {
        final int startColor = (int) startValue;
        // Alpha is only scaled to 0..1 and never gamma-decoded, so it is blended as is.
        final float startAlpha = (startColor >> 24 & 0xFF) / 255.0f;
        final int endColor = (int) endValue;
        // Each channel is scaled to 0..1 and raised to 2.2; for example 128 gives 0.502, then
        // about 0.219.
        final float startRed = (float) Math.pow((startColor >> 16 & 0xFF) / 255.0f, 2.2);
        final float startGreen = (float) Math.pow((startColor >> 8 & 0xFF) / 255.0f, 2.2);
        final float startBlue = (float) Math.pow((startColor & 0xFF) / 255.0f, 2.2);
        final float endRed = (float) Math.pow((endColor >> 16 & 0xFF) / 255.0f, 2.2);
        final float endGreen = (float) Math.pow((endColor >> 8 & 0xFF) / 255.0f, 2.2);
        final float endBlue = (float) Math.pow((endColor & 0xFF) / 255.0f, 2.2);
        final float alpha = StringFormats.lerp((endColor >> 24 & 0xFF) / 255.0f, startAlpha, fraction, startAlpha);
        final float red = StringFormats.lerp(endRed, startRed, fraction, startRed);
        final float green = StringFormats.lerp(endGreen, startGreen, fraction, startGreen);
        final float blue = StringFormats.lerp(endBlue, startBlue, fraction, startBlue);
        // 0.4545... is 1/2.2 and undoes the decode: 0.219 returns to about 0.502, and times 255
        // gives 128.
        final float redValue = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
        final float greenValue = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
        final float blueValue = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
        final int alphaBits = Math.round(alpha * 255.0f) << 24;
        // Rounded channels are shifted into 0xAARRGGBB order; OR is order-independent, so the
        // operand order does not matter.
        final int colorBits = Math.round(redValue) << 16 | alphaBits | Math.round(greenValue) << 8;
        return Math.round(blueValue) | colorBits;
    }
}
