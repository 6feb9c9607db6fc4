package app.core;

/** Stand-in for the ads SDK's ad event handed to event listeners. */
public class AdEvent {
    public final Object value;

    public AdEvent(Object value) {
        this.value = value;
    }
}
