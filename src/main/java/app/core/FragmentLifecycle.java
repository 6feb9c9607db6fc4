package app.core;

import androidx.lifecycle.LifecycleRegistry;

/**
 * The process-wide lifecycle: counts of started and resumed activities, and whether pause and
 * stop were sent after the counts dropped to zero.
 */
public final class FragmentLifecycle {
    public final LifecycleRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public FragmentLifecycle(LifecycleRegistry registry) {
        this.registry = registry;
    }
}
