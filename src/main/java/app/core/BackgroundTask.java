package app.core;

import java.util.ArrayList;

/**
 * Work run off the main thread (TaskRunnable kind 27): compute gives the result, which is then
 * delivered on the handler's thread; callbacks run there before it.
 */
public abstract class BackgroundTask {
    public final ArrayList callbacks = new ArrayList();

    public abstract Object compute() throws Exception;

    public abstract void deliver(TaskResult result);
}
