/*
 * Station source for Spain backed by the geoportalgasolineras.es REST service. searchStations
 * turns a center and radius into a longitude/latitude box and posts it as JSON with a product id.
 * It hands the returned station list to OpeningHoursFactory with a StationParser, sorting only on
 * request. fetchStation loads one station by id, collects prices for every Spanish fuel type and
 * parses the horario text into an OpeningSchedule. The region polygon is loaded lazily and cached
 * under the object's lock.
 */
package app.core;

import at.mivania.android.gasstations.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SpainStationProvider extends BaseStationSource {

	public static final ObjectHolder sourceInfo = ObjectHolder.create("MiICT",
		"https://geoportalgasolineras.es/geoportal-instalaciones/Inicio",
		null);

	public SpainStationProvider() {
		super("geoportalgasolineras.es");
	}

	@Override
	public final Throwable createError(Exception e) {
		return ErrorFactory.wrap(R.string.spain, "geoportalgasolineras.es", e);
	}

	public Polygon cachedProvider = null;

	@Override
	public final synchronized Polygon getRegion() {
		// A failed load is swallowed and leaves the field null, so this returns null and retries
		// on the next call; synchronized stops concurrent callers from loading twice.
		if (cachedProvider == null) {
			try {
				cachedProvider = PolygonLoader.getPolygon("spain");
			}
			catch (Exception ignored) {
			}
		}
		return cachedProvider;
	}

	@Override
	public final ConcurrentSkipListSet<Entry> searchStations(final FuelType type, final boolean sort, final double longitude, final double latitude, final double radius) throws IOException, JSONException {
		checkSearchArguments(type, sort, longitude, latitude);
		// Types outside the Spanish set return an empty result before any network request.
		if (!SpainFuelTypes.all().contains(type)) {
			return OpeningHoursFactory.emptyResult();
		}

		double searchRadiusLatitude = GeoUtils.latitudeDelta(radius);
		// The longitude delta also takes the latitude, so the same radius can give different
		// deltas for the two axes.
		double searchRadiusLongitude = GeoUtils.longitudeDelta(radius, latitude);

		// first part of boundary
		double x0 = longitude - searchRadiusLongitude;
		// x is longitude and y latitude: center -3.70, 40.42 with deltas 0.10 and 0.05 gives x0 =
		// -3.80, y0 = 40.37, x1 = -3.60, y1 = 40.47.
		double y0 = latitude - searchRadiusLatitude;

		// second part of boundary
		double x1 = longitude + searchRadiusLongitude;
		double y1 = latitude + searchRadiusLatitude;

		final SpainFuelCode fuelCode = SpainFuelTypes.codes.get(type);
		// A supported type without a code entry is treated as an error, not as an empty result.
		if (fuelCode == null) {
			throw new NullPointerException("not found!");
		}

		// Apart from the fixed station type and two false flags, every filter other than product
		// and box is blank or JSON null.
		final JSONObject searchParam = new JSONObject()
			.put("calle", "").put("codPostal", "").put("conPlanesDescuento", false).put("eessEconomicas", false)
			.put("horarioFinal", "").put("horarioInicial", "").put("idMunicipio", JSONObject.NULL)
			.put("idOperador", JSONObject.NULL).put("idProducto", fuelCode.productId)
			.put("idProvincia", JSONObject.NULL).put("idTipoDestinatario", JSONObject.NULL).put("nombrePlan", "")
			.put("numero", "").put("rotulo", "").put("tipoEstacion", "EESS").put("tipoServicio", JSONObject.NULL)
			.put("tipoVenta", JSONObject.NULL).put("x0", x0).put("x1", x1).put("y0", y0).put("y1", y1);

		final PostRequest req = new PostRequest("https://geoportalgasolineras.es/geoportal/rest/busquedaEstacionesMapa");

		// toString(2) pretty-prints the JSON with a two-space indent and uses it as the POST body.
		req.body = searchParam.toString(2);
		final LinkedHashMap headers = req.headers;
		// Headers go into the request's own insertion-ordered map.
		req.putHeader("Accept", "application/json, text/plain, */*", headers);
		req.putHeader("Accept-Language", "de,en-US;q=0.7,en;q=0.3", headers);
		req.putHeader("Connection", "keep-alive", headers);
		req.putHeader("Content-Type", "application/json", headers);
		req.putHeader("DNT", "1", headers);
		req.putHeader("Host", "geoportalgasolineras.es", headers);
		req.putHeader("Origin", "https://geoportalgasolineras.es", headers);
		req.putHeader("Referer", "https://geoportalgasolineras.es/geoportal-instalaciones/Inicio", headers);
		req.putHeader("Sec-Fetch-Dest", "empty", headers);
		req.putHeader("Sec-Fetch-Mode", "cors", headers);
		req.putHeader("Sec-Fetch-Site", "same-origin", headers);

		final JSONObject axiosStationJson = new JSONObject(req.fetch());

		// If estaciones or listaEstaciones is missing, getJSONObject or getJSONArray throws
		// JSONException to the caller.
		final JSONArray stations = axiosStationJson.getJSONObject("estaciones").getJSONArray("listaEstaciones");

		if (stations.length() < 1) {
			return OpeningHoursFactory.emptyResult();
		}

		// StationParser gets this source, the fuel type and the search center.
		final ConcurrentSkipListSet<Entry> filtered = OpeningHoursFactory.parseStations(stations, new StationParser(this, type, latitude, longitude));
		return sort ? OpeningHoursFactory.sortResult(filtered) : filtered;
	}

	@Override
	public final Set<FuelType> getSupportedFuelTypes() {
		return SpainFuelTypes.all();
	}

	@Override
	public final Set<FuelType> getAvailableFuelTypes() {
		// The available types are the same set as the supported ones.
		return SpainFuelTypes.all();
	}

	@Override
	public final Entry fetchStation(final Identifiable input, final FuelType type, final double longitude, final double latitude) throws JSONException {
		// The station id goes into the URL path; an input that is not a GeoRecord fails the cast
		// with ClassCastException.
		final String url = String.format("https://geoportalgasolineras.es/geoportal/rest/%s/busquedaEstacionPrecio", ((GeoRecord) input).id);
		final GetRequest req = new GetRequest(url);

		final LinkedHashMap headers = req.headers;
		req.putHeader("Accept", "application/json, text/plain, */*", headers);
		req.putHeader("Host", "geoportalgasolineras.es", headers);
		req.putHeader("Referer", "https://geoportalgasolineras.es/geoportal-instalaciones/Inicio", headers);

		final JSONObject json = new JSONObject(req.fetch());

		// rotulo and the coordinates are required and throw JSONException when absent, while the
		// optional text fields fall back to empty strings.
		final String name = json.getString("rotulo").trim();
		final String postCode = json.optString("codPostal").trim();
		final String locality = json.optString("localidad").trim();
		final String address = json.optString("direccion").trim();

		// The service gives latitude as coordenadaY and longitude as coordenadaX.
		final double lat = json.getDouble("coordenadaY");
		final double lon = json.getDouble("coordenadaX");

		final double distance = GeoUtils.distance(lat, lon, latitude, longitude);
		final EnumMap<FuelType, FuelPrice> prices = new EnumMap<>(FuelType.class);
		for (final FuelType fuelType : SpainFuelTypes.all()) {
			final SpainFuelCode fuelCode = SpainFuelTypes.codes.get(fuelType);
			if (fuelCode == null) {
				throw new NullPointerException("not found!");
			}
			// optDouble returns -999.9 for a missing or non-numeric price, and the > -999.0 test
			// drops that marker while keeping a real price such as 1.549.
			final double fuelPrice = json.optDouble(fuelCode.priceKey, -999.9);
			if (fuelPrice > -999.0) {
				final FuelPrice priceEntry = new PriceEntry(fuelType, fuelPrice);
				priceEntry.currency = "€";
				prices.put(fuelType, priceEntry);
			}
		}

		// Fails when the requested type has no price at this station; sneakyThrow lets the checked
		// Exception escape undeclared.
		if (!prices.containsKey(type)) {
			throw sneakyThrow(new Exception("sprittype not found!"));
		}

		// The brand is the first space-separated word, so "ALPHA NORTE" gives "ALPHA", while the
		// whole name is kept as fullName.
		final String brandName = name.split(" ")[0];
		final SpainStation station = new SpainStation(lon, lat, distance, json.getLong("eessId"), brandName, postCode, locality, address, prices.keySet());
		station.prices.putAll(prices);

		final String openingHoursText = json.optString("horario", "");
		OpeningSchedule schedule = null;
		if (!openingHoursText.isEmpty()) {
			try {
				// The text holds semicolon-separated rules, each parsed for its own times and day
				// range.
				final String[] rules = openingHoursText.split(";");
				schedule = new OpeningSchedule(2);
				for (final String rule : rules) {
					final String element = rule.trim();
					final ArrayList<LocalTime[]> timesList;
					// A "24H" rule is open 0:00 to 24:00 on its own days only.
					if (element.contains("24H")) {
						timesList = new ArrayList<>();
						timesList.add(new LocalTime[]{
							new LocalTime(0, 0),
							new LocalTime(24, 0)});
					}
					else {
						timesList = SpainStation.parseTimes(element);
					}
					// -1 marks a rule whose days failed to parse, and such a rule adds no periods.
					int start = -1;
					int end = -1;
					try {
						final int[] startStop = SpainStation.parseDays(element);
						start = startStop[0];
						end = startStop[1];
					}
					catch (Exception ignore) {
					}
					if (start >= 0) {
						// Days run inclusively from start to end as indexes into
						// DayOfWeek.values(); an end below start adds nothing.
						for (int dayOfWeek = start; dayOfWeek <= end; dayOfWeek++) {
							for (final LocalTime[] openingTimes : timesList) {
								schedule.addPeriod(new OpeningPeriod(DayOfWeek.values()[dayOfWeek], openingTimes[0], openingTimes[1]));
							}
						}
					}
				}
				// An empty schedule or any exception while parsing gives null opening hours rather
				// than a partial schedule.
				if (schedule.isEmpty2()) {
					schedule = null;
				}
			}
			catch (Exception ignore) {
				schedule = null;
			}
		}
		station.openingHours = schedule;
		station.fullName = name;
		return station;
	}

	public final boolean hasDetails() {
		return true;
	}

	public final boolean hasOpeningHours() {
		return true;
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		// The unchecked cast to T lets a checked Throwable escape without a throws clause, and the
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

}
