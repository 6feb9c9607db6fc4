/*
 * Lazily computes the wrapped provider's value once and then returns that cached value. It uses a
 * volatile fast-path read and then a locked recheck. A private sentinel marks the not-yet-computed
 * state, so a null result is cached too. After the first computation the provider reference is
 * dropped and never called again.
 */
package app.core;

import java.util.Objects;

public final class SingleCheckProvider implements SourceSupplier, ScopedProvider
{
  public static final Object UNINITIALIZED = new Object();
  public volatile Provider2 provider;
  public volatile Object value = UNINITIALIZED;
  public SingleCheckProvider( Provider2 provider ) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    Object result = value;
    if ( result == UNINITIALIZED ) {
      synchronized ( this ) {
        result = value;
        if ( result == UNINITIALIZED ) {
          result = provider.get();
          Object currentInstance = value;
          // The lock is reentrant, so provider.get can call back into get on the same thread and
          // store a value first. If that value differs from the outer result, this is reported
          // instead of silently replacing it.
          if ( currentInstance != UNINITIALIZED && currentInstance != result ) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }
          value = result;
          // Releases the provider for garbage collection, since value now answers every later
          // call.
          provider = null;
        }
      }
    }
    return result;
  }

  /**
   * Returns an existing ScopedProvider unchanged, so repeated calls do not add layers. A null
   * provider throws NullPointerException from requireNonNull.
   */
  public static ScopedProvider ofScoped( Provider2 provider ) {
    if ( provider instanceof ScopedProvider ) {
      return ( (ScopedProvider) provider );
    }
    return new SingleCheckProvider( Objects.requireNonNull( provider ) );
  }

  /**
   * Avoids wrapping a SingleCheckProvider a second time.
   */
  public static Provider2 wrap( InstanceFactory provider ) {
    if ( (Object) provider instanceof SingleCheckProvider ) {
      return provider;
    }
    return new SingleCheckProvider( provider );
  }
}
