package app.core;

/** Stand-in for the ads SDK's source of one request signal: its id and its value as a future. */
public interface SignalSource {
    int getId();

    ListenableFutureDelegate getSignal();
}
