/*
 * Future linked to an input future and an optional scheduled timeout task. pendingToString
 * describes both while this future is pending. afterDone, which runs on completion, passes
 * cancellation on to the input, cancels the timeout task without interrupting it and drops both
 * references.
 */
package app.core;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutFuture
    extends AbstractFutureBase {

  public ListenableFutureDelegate inputFuture;
  public ScheduledFuture timeoutFuture;

  public TimeoutFuture(ListenableFutureDelegate inputFuture) {
    // getClass() throws NullPointerException on a null input, so construction fails early.
    inputFuture.getClass();
    this.inputFuture = inputFuture;
  }

  @Override
  public final String pendingToString() {
    ListenableFutureDelegate localInputFuture = inputFuture;
    Delayed localTimeoutFuture = timeoutFuture;

    String message = null;

    // With no input future the description is null. A remaining delay is appended only while it is
    // positive in milliseconds.
    if (localInputFuture != null) {
      message = TextJoiner.concat("inputFuture=[", localInputFuture.toString(), "]");
      if (localTimeoutFuture != null) {
        long delay = localTimeoutFuture.getDelay(TimeUnit.MILLISECONDS);
        if (delay > 0) {
          message += ", remaining delay=[" + delay + "";
        }
      }
    }

    return message;
  }

  @Override
  public final void afterDone() {
    propagateCancellation(inputFuture);
    Future localTimeoutFuture = timeoutFuture;
    if (localTimeoutFuture != null) {
      localTimeoutFuture.cancel(false);
    }
    inputFuture = null;
    timeoutFuture = null;
  }

}
