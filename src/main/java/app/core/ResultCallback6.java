/*
 * Forwards only the value carried by each ad event to the wrapped consumer.
 */
package app.core;

public final class ResultCallback6 implements AdEventListener {

    public final ValueConsumer delegate;

    public ResultCallback6(final ValueConsumer delegate) {

        this.delegate = delegate;
    }

    @Override
    public final void onEvent(final AdEvent event) {

        delegate.accept(event.value);
    }
}
