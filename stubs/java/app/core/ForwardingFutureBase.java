package app.core;

/**
 * Stand-in for Guava's ForwardingListenableFuture: the base of a future that passes every call
 * to another one.
 */
public abstract class ForwardingFutureBase implements ListenableFutureDelegate {
}
