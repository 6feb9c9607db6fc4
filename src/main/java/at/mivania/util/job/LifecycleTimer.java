package at.mivania.util.job;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.core.ScheduledTask;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Runs its scheduled tasks while the owner is resumed: they start on resume and stop on pause.
 */
public final class LifecycleTimer implements DefaultLifecycleObserver {
    public ScheduledExecutorService executor = null;
    public final ArrayList tasks = new ArrayList();

    public LifecycleTimer(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        executor = Executors.newSingleThreadScheduledExecutor();
        for (Object o : tasks) {
            ScheduledTask task = (ScheduledTask) o;
            executor.scheduleWithFixedDelay(task.task, task.initialDelay, task.period, task.unit);
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
