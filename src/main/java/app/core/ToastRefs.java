package app.core;

import java.lang.ref.WeakReference;

/**
 * The toast shown last, so a new one can replace it.
 */
public final class ToastRefs {
    public static WeakReference current = new WeakReference(null);
}
