/*
 * Applies an abstract transform to the result of an input future and hands the output to
 * setResult. run reads and clears inputFuture, turns the input's cancellation or failure into this
 * future's outcome, and clears function after transforming. afterDone propagates cancellation to
 * the input and drops both references. Subclasses supply transform and setResult.
 */
package app.core;

import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public abstract class TransformFuture extends AbstractFutureBase implements Runnable
{
    public static final int DEFAULT_FLAGS = 0;

    public ListenableFutureDelegate inputFuture;
    public  Object function;

    public TransformFuture(final ListenableFutureDelegate inputFuture, final Object function)
    {
        if(inputFuture==null) throw new NullPointerException();
        this.inputFuture = inputFuture;
        this.function = function;
    }

    @Override
    public final String pendingToString()
    {
        final ListenableFutureDelegate localInputFuture = this.inputFuture;
        final Object localFunction = this.function;
        String result = super.pendingToString();
        // With both references present the text reads "inputFuture=[...], function=[...]". Without
        // a function, the superclass text follows the input part, and null comes back when that
        // text is null too.
        String ss = (localInputFuture != null) ? "inputFuture=[" + localInputFuture.toString() + "], " : "";
        if (localFunction != null)
        {
            return ss + "function=[" + localFunction.toString() + "]";
        }
        else
        {
            if (result != null)
            {
                return ss + result;
            }
        }
        return null;
    }

    @Override
    public final void afterDone()
    {
        propagateCancellation(inputFuture);
        inputFuture = null;
        function = null;
    }

    @Override
    public final void run()
    {
        final ListenableFutureDelegate localInputFuture = inputFuture;
        final Object localFunction = this.function;
        // Returns without work when value already holds a FutureResult or an earlier run cleared
        // the input or the function, so a second call does nothing.
        if((value instanceof FutureResult) | (localInputFuture==null) | (localFunction==null)) return;

        // Clearing inputFuture here means afterDone later passes null to propagateCancellation
        // rather than the finished input.
        this.inputFuture = null;
        if (localInputFuture.isCancelled())
        {
            // A cancelled input is handed to setFuture so this future takes on its outcome.
            setFuture(localInputFuture);
            return;
        }

        Object sourceResult;
        try
        {
            sourceResult = Preconditions.getDone(localInputFuture);
        }
        catch (final CancellationException e)
        {
            cancel(false);
            return;
        }
        catch (final ExecutionException e)
        {
            // The wrapped cause, not the ExecutionException itself, becomes this future's failure.
            Throwable cause = e.getCause();
            setException(cause);
            return;
        }
        catch (final RuntimeException e)
        {
            setException(e);
            return;
        }
        catch (final Error e)
        {
            setException(e);
            return;
        }

        Object transformResult;
        try
        {
            transformResult = transform(localFunction, sourceResult);
        }
        catch (final Throwable e)
        {
            try
            {
                // Re-sets the thread's interrupt flag before recording the failure, so the
                // interrupt is not lost.
                if (e instanceof InterruptedException)
                {
                    Thread.currentThread().interrupt();
                }
                setException(e);
            }
            finally
            {
                // The finally clears function even if setException throws.
                this.function = null;
            }
            return;
        }
        this.function = null;
        setResult(transformResult);
    }

    /**
     * Any checked exception declared here is caught in run and stored with setException.
     */
    public abstract Object transform(Object function, Object input) throws RemoteException, ServiceException, InvalidProtocolException, ResponseException, IOException, JSONException;
    public abstract void setResult(Object result);
}
