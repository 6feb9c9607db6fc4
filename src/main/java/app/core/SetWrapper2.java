/*
 * Forwards every set call to the delegate, adding nothing of its own.
 */
package app.core;

import java.util.Set;

public final class SetWrapper2<T> extends ForwardingSetBase<T> {

    public SetWrapper2(final Set<T> delegate) {
        super(delegate);
    }
}
