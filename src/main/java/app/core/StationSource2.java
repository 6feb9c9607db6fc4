/*
 * Value provider that also exposes a station's details as a LatLng2.
 */
package app.core;

public interface StationSource2 extends ValueProvider {

    LatLng2 getStationDetails();
}
