package app.core;

import java.lang.ref.WeakReference;

/** Stand-in for the ads SDK's click tracker: remembers the ad view last attached, without keeping it alive. */
public class ClickTracker {
    public WeakReference viewReference;
}
