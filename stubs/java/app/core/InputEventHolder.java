package app.core;

/** Stand-in for the ads SDK's input-event telemetry of an ad view; the controller only keeps it. */
public class InputEventHolder {
}
