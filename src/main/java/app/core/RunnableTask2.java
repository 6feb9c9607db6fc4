/*
 * Runs a wrapped Runnable as a future. An unchecked exception or Error from the task is recorded
 * with setException and then rethrown to the caller, while normal completion sets nothing here.
 */
package app.core;

public final class RunnableTask2 extends AbstractFutureBase implements Runnable
{
    public final Runnable task;

    public RunnableTask2(final Runnable task)
    {
        // A null task is rejected at construction, so run and pendingToString can dereference it.
        if(task==null) throw new NullPointerException();
        this.task=task;
    }

    @Override
    public final String pendingToString()
    {
        return "task=[" + this.task.toString() + "]" ;
    }

    @Override
    public final void run()
    {
        try
        {
            this.task.run();
        }
        catch (final RuntimeException|Error throwable)
        {
            setException(throwable);
            throw throwable;
        }
    }

}
