/*
 * Keeps a fixed set of geocoding sources in comparator order and returns the first one that
 * reports itself available.
 */
package app.core;

import java.util.Arrays;
import java.util.PriorityQueue;

public abstract class HandlerRegistry2 {
  public static final PriorityQueue<GeocodeSource> HANDLERS = new PriorityQueue<>(8, new PriorityComparator(8));

  static {
    HANDLERS.addAll(Arrays.asList(new GeocodeSource[]{
        new GeocoderVariant(0),
        new OpenRouteGeocoder(),
        new GeocoderVariant(2),
        new GeocoderVariant(3),
        new GeocoderVariant(1)}));
  }

  /**
   * @return the matcher to use under the current context
   */
  public static GeocodeSource findMatcher(ThemedActivity context) {
    // A PriorityQueue's array has no guaranteed order, so the copy is sorted first; null means no
    // source is available.
    GeocodeSource[] ordered = HANDLERS.toArray(new GeocodeSource[0]);
    Arrays.sort(ordered, HANDLERS.comparator());
    for (GeocodeSource matcher : ordered) {
      if (matcher.isAvailable(context)) {
        return matcher;
      }
    }
    return null;
  }
}
