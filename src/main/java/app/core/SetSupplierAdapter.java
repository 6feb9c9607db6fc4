package app.core;

import java.util.Set;

/** Adapts a {@link SetProvider} to the {@link Supplier} interface. */
public final class SetSupplierAdapter implements Supplier {
  public final ValueProvider source;

  public SetSupplierAdapter(SetProvider source) {
    this.source = source;
  }

  /**
   * Reads the provider again on every call and wraps the result in a new SetWrapper.
   */
  @Override
  public final Object get() {
    Set result = ((SetProvider) source).get();
    return new SetWrapper(result);
  }
}
