package app.core;

/**
 * Stand-in for a media player analytics event without payload: delivering it to a listener does
 * nothing beyond the delivery.
 */
public class EventCallback implements ResultListener3 {
    @Override
    public void accept(Object listener) {
    }
}
