/*
 * Each get call builds a listener-and-executor pair: the listener comes from the wrapped source
 * and is paired with the shared background executor. The id picks which listener type the source's
 * value is cast to.
 */
package app.core;

public final class ModuleProvider implements InstanceSource {
    public final int id ;

    public final Provider2 source ;
    public ModuleProvider(
            final Provider2 source,
            final int id)
    {

        this.id = id ;

        this.source = source ;
    }

    @Override
    public final Object get() {
        // Id 0 expects an AdEventListener, and 1 or any other id an AdStateListener; a mismatched
        // value throws ClassCastException. Every call creates a new pair.
        switch (id) {
            case 0:
                {
                    AdEventListener listener = (AdEventListener) source.get();
                    return new ListenerPair(listener, AdExecutors.background);
                }
            case 1:
                {
                    AdStateListener listener = (AdStateListener) source.get();
                    return new ListenerPair(listener, AdExecutors.background);
                }
            default:
                {
                    AdStateListener listener = (AdStateListener) source.get();
                    return new ListenerPair(listener, AdExecutors.background);
                }
        }
    }
}
