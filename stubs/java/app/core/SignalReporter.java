package app.core;

/** Stand-in for the ads SDK's reporter of collected signals. */
public interface SignalReporter {
}
