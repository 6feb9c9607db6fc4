/*
 * Adapts the platform back-invocation callback to one of two action types, chosen by the kind
 * number given at construction.
 */
package app.core;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback
{
    public final int kind;
    public final Object target;

    public BackCallback( int kind, Object target ) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        // Kind 0 treats target as a Function0. Any other kind runs it as a Runnable.
        switch( kind ) {
            case 0: {
                Function0 action = (Function0)target;
                // A null action fails here with the given label before invoke is reached.
                Preconditions2.checkNotNull( "$onBackInvoked", action );
                action.invoke();
                return;
            }
            default:
                ((Runnable)target).run();
                return;
        }
    }
}
