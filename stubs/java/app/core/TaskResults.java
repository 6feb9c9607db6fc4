package app.core;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play Services' task helper: completes a task from a call's status. */
public final class TaskResults {
    private TaskResults() {
    }

    public static void setResultOrException(Status status, Object result, CompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new StatusException(status));
        }
    }
}
