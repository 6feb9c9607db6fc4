/*
 * Supplier that builds a new ExecutorTask on every get call, wrapping the feature from the content
 * module's source and the executor from the second provider.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ExecutorSupplier implements Supplier
{
    public final Provider2 taskSource;
    public final Provider2 executorSource;
    
    public ExecutorSupplier(final ContentModule taskSource, final Provider2 executorSource) {
        super();
        this.taskSource = taskSource;
        this.executorSource = executorSource;
    }
    
    @Override
    public final Object get() {
        // taskSource is cast back to ContentModule, which the constructor's parameter type
        // guarantees.
        return new ExecutorTask(new ContentWrapper(((ContentSource)((ContentModule)this.taskSource).source).getFeature()), (Executor)this.executorSource.get());
    }
}
