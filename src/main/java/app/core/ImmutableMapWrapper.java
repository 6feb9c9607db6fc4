/*
 * Wraps a Map and delegates equals, hashCode and toString to it, so two wrappers are equal exactly
 * when their maps are. EMPTY holds an unmodifiable empty map.
 */
package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ImmutableMapWrapper {
  public static final ImmutableMapWrapper EMPTY;

  static {
    final Map map = new HashMap();
    EMPTY = new ImmutableMapWrapper(Collections.unmodifiableMap(map));
  }

  public final Map map;

  public ImmutableMapWrapper(Map map) {
    this.map = map;
  }

  @Override
  public final boolean equals(Object obj) {

    if (!(obj instanceof ImmutableMapWrapper)) {
      return false;
    }

    final ImmutableMapWrapper wrapper = (ImmutableMapWrapper) obj;
    // Maps compare by entries, not identity.
    return (map.equals(wrapper.map));
  }

  @Override
  public final int hashCode() {
    return map.hashCode();
  }

  @Override
  public final String toString() {
    return map.toString();
  }
}
