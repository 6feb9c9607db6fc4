/*
 * Keeps a CompletionSource, fixed at construction, inside a CallbackStub subclass.
 */
package app.core;

public final class CompletionHolderAdapter extends CallbackStub {
    public final CompletionSource callback;

    public CompletionHolderAdapter(CompletionSource callback) {
        this.callback = callback;
    }
}
