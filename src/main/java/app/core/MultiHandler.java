/*
 * One class that serves several callback roles, with mode and the untyped state field deciding how
 * state is read. The no-argument constructor uses mode 8 with a copy-on-write list of listener
 * entries, and the ProviderEngine constructor uses mode 2. accept treats state as an Event in mode
 * 4 and as an Update in every other mode, onComplete treats it as a future fed from a finished
 * task, and parseValue treats it as a provider engine tried against installed security providers.
 * Calling a method whose cast does not match the stored state throws ClassCastException.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MultiHandler implements CompletionHandler, KeyValueParser, ValueHandler, ResultListener3, ValueHolder {

    public final Object state;
    public final int mode;

    public MultiHandler(final int mode, final Object state) {

        this.mode = mode;
        this.state = state;
    }

    public final void removeListener(final EventUpdateListener listener) {

        // Iterating a CopyOnWriteArrayList walks a snapshot, so removing entries inside the loop
        // does not throw ConcurrentModificationException; every entry holding the same listener is
        // flagged removed and dropped.
        for (final ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) state) {
            if (entry.listener == listener) {
                entry.removed = true;
                ((CopyOnWriteArrayList<ListenerEntry>) state).remove(entry);
            }
        }
    }

    @Override
    public final void onComplete(final TaskResult task) {

        ResultFuture future = (ResultFuture) state;

        // Cancellation is checked before success, so a canceled task never completes the future.
        if (task.canceled) {
            future.cancel(false);
        } else if (task.isSuccessful()) {
            future.complete(task.getResult());
        } else {

            Exception exception = task.getException();
            if (exception == null) {
                // A task that is neither canceled nor successful must carry an exception; a
                // missing one is treated as an illegal state.
                throw new IllegalStateException();
            }
            future.fail(exception);
        }
    }

    @Override
    public final void handle(Object x, EventExtras extras) {
        final EventUpdateListener listener = (EventUpdateListener) x;

    }

    @Override
    public final Object getValue() {

        // Returns the stored state itself, cast to ValueHolder.
        return (ValueHolder) state;
    }

    public MultiHandler(final ProviderEngine state) {

        this(2, state);
    }

    @Override
    public final void accept(final Object value) {

        switch (mode) {
        case 4:
            final Event event = (Event) state;
            final EventUpdateListener listener = (EventUpdateListener) value;
            final int version = EventSource.version;
            listener.onEvent(event);
            break;
        default:
            final Update update = (Update) state;
            ((EventUpdateListener) value).onUpdate(update);
            break;
        }
    }

    public MultiHandler() {

        this(8, new CopyOnWriteArrayList<>());
    }

    @Override
    public final Object parseValue(String provider) throws GeneralSecurityException {

        // Fixed preference order; providers that are not installed are skipped, so only registered
        // ones are tried.
        String[] providers = new String[] { "GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt" };

        EngineRegistry factory = EngineRegistry.DEFAULT;

        ArrayList<Provider> candidates = new ArrayList<>();
        for (String p : providers) {
            Provider jcaProvider = Security.getProvider(p);
            if (jcaProvider != null) {
                candidates.add(jcaProvider);
            }
        }

        Exception failure = null;
        for (Provider candidate : candidates) {
            try {

                // Returns on the first provider whose engine creates the object without throwing.
                return ((ProviderEngine) ((CryptoEngine) state)).create(provider, candidate);
            } catch (Exception e) {
                if (failure == null) {
                    // Only the first failure is kept, so the thrown exception points at the most
                    // preferred provider's error.
                    failure = e;
                }
            }
        }

        throw new GeneralSecurityException("No good Provider found.", failure);
    }
}
