package app.core;

/** Stand-in for the ads SDK's ad-event handler that a listener proxy is given: an AdEventSink. */
public interface AdEventHandler extends AdEventSink {
}
