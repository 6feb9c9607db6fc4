package app.core;

/** Stand-in for the ads SDK's callback of signals an ad view collects: it completes the future it holds. */
public final class SignalCallback {
    public final SettableFuture future;

    public SignalCallback(SettableFuture future) {
        this.future = future;
    }

    public void onSignals(String signals) {
        future.setValue(signals);
    }
}
