/*
 * Singleton ResultSource with order 0 whose load hands back an already completed future holding
 * EmptyResult.INSTANCE.
 */
package app.core;

public final class EmptyResultSource implements ResultSource {
    public static final EmptyResultSource INSTANCE = new EmptyResultSource();

    @Override
    public ListenableFutureDelegate load() {
        return FutureHelpers.immediate(EmptyResult.INSTANCE);
    }

    @Override
    public int getOrder() {
        return 0;
    }
}
