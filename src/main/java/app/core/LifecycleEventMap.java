/*
 * Tables that turn enum ordinals into switch case numbers: ON_RESUME maps to 1 and ON_PAUSE to 2,
 * and Phase ordinals 5 and 0 map to 1 and 2. Every other entry stays 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$gs$LifecycleEvent = new int[Lifecycle.Event.values().length];
    public static final int[] $SwitchMap$gs$Phase;

    static {
        // NoSuchFieldError is caught so that a missing constant leaves its entry at 0 and class
        // loading still succeeds.
        try {
            $SwitchMap$gs$LifecycleEvent[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gs$LifecycleEvent[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$gs$Phase = new int[Phase.values().length];
        try {
            $SwitchMap$gs$Phase[5] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$gs$Phase[0] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
