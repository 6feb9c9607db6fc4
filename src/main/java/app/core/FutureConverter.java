/*
 * Singleton transform that wraps its String input in a StringTask with 1 and hands it to
 * FutureHelpers.immediate; input that is not a String throws ClassCastException.
 */
package app.core;

public final class FutureConverter implements AsyncTransform {
    public static final FutureConverter INSTANCE = new FutureConverter();

    @Override
    public final ListenableFutureDelegate apply(Object obj) {
        return FutureHelpers.immediate(new StringTask((String) obj, 1));
    }
}
