package app.core;

/** Stand-in for the ads SDK's overlay event: its type code and an optional signal. */
public final class OverlayEvent {
    public final int type;
    public final String signal;

    public OverlayEvent(int type, String signal) {
        this.type = type;
        this.signal = signal;
    }
}
