/*
 * Runs one API call on a client connection and reports the outcome through a CompletionSource. run
 * dispatches the call. Remote failures turn into a status exception through onFailure, runtime
 * failures are set directly, and DeadObjectException is rethrown. register records the source in a
 * CallTracker and attaches a completion listener on the main executor.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureCallTask extends ApiCall {
   public final SheetLabel call;
   public final CompletionSource taskSource;
   public final StatusMapper statusMapper;

   public FeatureCallTask(int type, SheetLabel call, CompletionSource taskSource, StatusMapper statusMapper) {
      super(type);
      this.taskSource = taskSource;
      this.call = call;
      this.statusMapper = statusMapper;
      // A pending call makes shouldAutoResolve return true, and type 2 calls may not combine with
      // that.
      if (type == 2 && call.pending) {
         throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
      }

   }

   @Override
   public final boolean shouldAutoResolve(ClientConnection connection) {
      return this.call.pending;
   }

   @Override
   public final ApiFeature[] getFeatures(ClientConnection connection) {
      return (ApiFeature[]) this.call.view;
   }

   @Override
   public final void onFailure(Status status) {
      // Throws NullPointerException here if statusMapper is null, before any exception is built.
      this.statusMapper.getClass();
      StatusException exception;
      // A non-null l field on the status selects the resolvable exception type.
      if (status.l != null) {
         exception = new ResolvableStatusException(status);
      } else {
         exception = new StatusException(status);
      }

      this.taskSource.setException(exception);
   }

   @Override
   public final void onException(RuntimeException exception) {
      this.taskSource.setException(exception);
   }

   @Override
   public final void run(ClientConnection connection) throws DeadObjectException {
      CompletionSource taskSource = this.taskSource;

      try {
         this.call.dispatchRequest(connection.client, taskSource);
      } catch (DeadObjectException e) {
         throw e;
      } catch (RemoteException e) {
         this.onFailure(ApiCall.statusFrom(e));
      } catch (RuntimeException e) {
         taskSource.setException(e);
         return;
      }

   }

   @Override
   public final void register(CallTracker tracker, boolean flag) {
      // The source is mapped to the flag in the tracker's pending calls before the listener is
      // attached.
      Map pendingCalls = (Map) tracker.pendingCalls;
      Boolean value = flag;
      CompletionSource taskSource = this.taskSource;
      pendingCalls.put(taskSource, value);
      TaskImpl task = taskSource.task;
      RemoveTaskListener listener = new RemoveTaskListener(tracker, taskSource, 0);
      task.getClass();
      HandlerExecutor executor = CallExecutors.MAIN;
      CompletionListener completion = new CompletionListener(executor, listener);
      // notifyIfComplete runs after enqueuing, so the new listener is already queued when the
      // check happens.
      task.listeners.enqueue(completion);
      task.notifyIfComplete();
   }
}
