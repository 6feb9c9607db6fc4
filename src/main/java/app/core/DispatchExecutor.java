/*
 * Coroutine dispatcher that ignores the coroutine context and sends every runnable to the shared
 * default scheduler as a blocking-context task; one INSTANCE is shared.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DispatchExecutor extends CoroutineDispatcher {
    public static final DispatchExecutor INSTANCE = new DispatchExecutor();

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(runnable, TasksKt.BlockingContext, false);
    }
}
