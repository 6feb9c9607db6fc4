package app.core;

/** Stand-in for Guava's FutureCallback: told of a future's result or failure. */
public interface FutureCallbackHandler {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
