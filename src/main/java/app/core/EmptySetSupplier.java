/*
 * Provides the shared immutable empty set on each call, checked non-null before it is returned.
 */
package app.core;

import java.util.Collections;
import java.util.Set;

public final class EmptySetSupplier implements InstanceProvider {
   @Override
   public final Object provide() {
      Set<?> set = Collections.emptySet();
      ProviderChecks.checkNotNull(set);
      return set;
   }
}
