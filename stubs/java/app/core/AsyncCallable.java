package app.core;

/**
 * Stand-in for Guava's AsyncCallable: a task whose result is another future.
 */
public interface AsyncCallable {
    ListenableFutureDelegate call() throws Exception;
}
