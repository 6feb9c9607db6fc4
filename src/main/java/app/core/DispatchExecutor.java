package app.core;

public final class DispatchExecutor extends TaskDispatcher {
    public static final DispatchExecutor INSTANCE = new DispatchExecutor();

    @Override
    public final void dispatch(Identifiable context, Runnable runnable) {
        SchedulerDispatchers.DEFAULT.scheduler.submit(runnable, TaskContexts.STANDARD, false);
    }
}
