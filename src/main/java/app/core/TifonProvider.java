/*
 * Station source for Tifon stations in the Croatia region, with supported fuels taken from
 * ZipStation.fuelTypes. A search for any other fuel merges an empty set. A supported fuel fetches
 * the provider's JSON list, parses it around the query point and merges it, then keeps stations
 * within the radius and narrows them to the fuel type.
 */
package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;

public final class TifonProvider extends BaseStationSource {
	public static final EnumSet supportedFuels = EnumSet.noneOf(FuelType.class);
	
	static {
		supportedFuels.addAll(Arrays.asList(ZipStation.fuelTypes));
	}
	
	public Polygon cachedSource = null;
	
	public static final ObjectHolder providerInfo =ObjectHolder.create("Tifon",
			"https://tifon.hr/hr", null);
	
	public TifonProvider() {
		super("Tifon");
	}
	
	@Override
	public final Polygon getRegion() {
		try {
			if (cachedSource == null)
				cachedSource =  PolygonLoader.getPolygon("croatia");
		} catch (Exception ignored) {}
		return cachedSource;
	}
	
	@Override
	public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean ingnoreFilter, double latitude, double longitude, double radius) throws JSONException {

		if (!supportedFuels.contains(fuelType))
			return mergeStations(OpeningHoursFactory.emptySet(), fuelType, ingnoreFilter, false, longitude, latitude);

		final GetRequest request = new GetRequest("https://tifon.hr/3rdparty/tifon_hr_map/index.php?format=json");

		ProviderStationParser parser = new ProviderStationParser(latitude, longitude, fuelType, 3);

		final ConcurrentSkipListSet tempStations = OpeningHoursFactory.parse(new JSONArray(request.execute()), parser);
		// mergeStations and the OpeningHoursFactory helpers take longitude before latitude.
		mergeStations(tempStations, fuelType, ingnoreFilter, false, longitude, latitude);
		final ConcurrentSkipListSet result = OpeningHoursFactory.withinRadius(tempStations,
		radius, longitude, latitude);

		// When ingnoreFilter is true, the radius result also passes through applyFilter.
		return OpeningHoursFactory.forFuelType(ingnoreFilter? OpeningHoursFactory.applyFilter(result) : result, fuelType);
	}
	
	@Override
	public final Set getSupportedFuelTypes() {
		return supportedFuels;
	}
	
	@Override
	public final Set getAvailableFuelTypes() {
		return supportedFuels;
	}
}
