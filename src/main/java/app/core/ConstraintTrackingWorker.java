package app.core;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A worker that runs the worker named in its input (ARGUMENT_CLASS_NAME) once that worker's
 * constraints are met, and retries otherwise (TaskRunnable2 kind 8, TaskRunnable kind 11).
 * WorkManager's own ConstraintTrackingWorker keeps this state private, hence this class: j is the
 * lock, k tells that the constraints became unmet, future (also l) the result, i the parameters.
 */
public final class ConstraintTrackingWorker extends ListenableWorker {
    public final Object j = new Object();
    public volatile boolean k;
    public final SettableFuture3 future = new SettableFuture3();
    public final SettableFuture3 l = future;
    public final WorkerParameters i;
    public ListenableWorker delegate;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.i = parameters;
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new TaskRunnable2(8, this));
        return future;
    }

    @Override
    public void onStopped() {
        super.onStopped();
        if (delegate != null && !delegate.isStopped()) {
            delegate.stop();
        }
    }
}
