/*
 * Holds the listener sets for a task-style result, one HashSet per event kind. Each add method
 * pairs the handler with its executor in an ExecutorListener and adds that wrapper to the matching
 * set. Because the sets are HashSets, adding a wrapper equal to one already present keeps a single
 * entry, and equality is decided by ExecutorListener. The four add methods fill only the complete,
 * success, failure and canceled sets.
 */
package app.core;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class ListenerRegistry {
    public final HashSet sharedListeners = new HashSet<>();
    public ListenerHandler listenerHandler;
    public final HashSet onSuccessListeners = new HashSet<>();
    public final HashSet cancelListeners = new HashSet<>();
    public final HashSet onCanceledListeners = new HashSet<>();
    public final HashSet progressListeners = new HashSet<>();
    public final HashSet exceptionListeners = new HashSet<>();
    public final HashSet resultListeners = new HashSet<>();
    public final HashSet dispatchQueue = new HashSet<>();
    public final HashSet onCompleteListeners = new HashSet<>();
    public final HashSet executedListeners = new HashSet<>();
    public final HashSet onFailureListeners = new HashSet<>();
    public final HashSet abortListeners = new HashSet<>();
    public final HashSet timeoutListeners = new HashSet<>();
    public final HashSet retryListeners = new HashSet<>();

    public final void addOnCompleteListener(CompletionListener handler, Executor executor) {
        this.onCompleteListeners.add(new ExecutorListener(handler, executor));
    }

    public final void addOnSuccessListener(TaskEventListener handler, Executor executor) {
        this.onSuccessListeners.add(new ExecutorListener(handler, executor));
    }

    public final void addOnFailureListener(TaskEventListener handler, Executor executor) {
        this.onFailureListeners.add(new ExecutorListener(handler, executor));
    }

    public final void addOnCanceledListener(CancelListener handler, Executor executor) {
        this.onCanceledListeners.add(new ExecutorListener(handler, executor));
    }
}
