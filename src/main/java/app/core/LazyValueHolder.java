package app.core;

/**
 * Forwards to a delegate that is assigned after construction.
 */
public final class LazyValueHolder implements Provider2 {
  public Provider2 delegate;

  @Override
  public final Object get() {
    // Reading before delegate is assigned throws IllegalStateException.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
