/*
 * Concrete set that forwards every operation to the wrapped set through ForwardingSetBase.
 */
package app.core;

import java.util.Set;

public final class SetWrapper extends ForwardingSetBase {
   public SetWrapper(Set set) {
      super(set);
   }
}
