/*
 * Tests a station and a price record separately, each answering whether it matches.
 */
package app.core;

public interface StationFilter {
    boolean matchesStation(ScrollEvent station);
    boolean matchesPrice(ZoomEvent priceInfo);
}
