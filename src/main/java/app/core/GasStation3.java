/*
 * Builds a fuel station from one JSON station object, with prices, a display name, a provider id,
 * a numeric id derived from that id, and opening hours. fromJson does all the parsing; the getters
 * return the parsed fields or fixed provider values.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.EnumMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GasStation3 extends GasStation2 {
	public String name;


	public OpeningSchedule openingHours;


	public String id;


	public long idHash;


	public GasStation3(final String brand, final double longitude, final double latitude,
			final double distance, final String zip, final String city, final String street,
			final Set<FuelType> availableFuelTypes) {
		super(brand, longitude, latitude, zip, city, street, availableFuelTypes);
		this.openingHours = null;
	}


	/**
	 * Returns "" when the key is missing or its value is not readable as a string, and also when
	 * the value is the literal text "null"; any other string is returned as is.
	 */
	public static String optStringOrEmpty(final JSONObject json, final String key) {
		String v;
		try {
			v = json.getString(key);
		} catch (final Exception ex) {
			return "";
		}
		try {
			if (v.equals("null"))
				return "";
		} catch (final Exception ex) {
			// ok
		}
		return v;
	}

	public static GasStation3 fromJson(final FuelType filterFuelType, final JSONObject json,
			final boolean excludeClosed) throws JSONException {
		try {
			// read array of fuels
			final JSONArray fuels = json.getJSONArray("fuels");
			// Keyed by fuel type, so when two entries share a type the later one wins and the key
			// set lists each type once.
			final EnumMap<FuelType, FuelPrice> prices = new EnumMap<FuelType, FuelPrice>(
					FuelType.class);
			for (int i = 0; i < fuels.length(); i++) {
				final FuelPrice p = new FuelPriceJson(fuels.getJSONObject(i));
				prices.put(p.fuelType, p);
			}

			final FuelPrice filterFuelPrice = prices.get(filterFuelType);

			final JSONObject latlng = json.getJSONObject("coords");

			String desc = optStringOrEmpty(json, "brand");
			// The brand is preferred as the display text, and an empty brand falls back to the
			// name.
			if (desc == null || desc.length() <= 0) {
				desc = optStringOrEmpty(json, "name");
			}
			final GasStation3 station = new GasStation3(desc, latlng.getDouble("lng"),
					latlng.getDouble("lat"), json.optDouble("dist"), json.optString("postalCode"),
					json.optString("place"), json.optString("street"), prices.keySet());
			station.priceMap.putAll(prices);

			optStringOrEmpty(json, "brand");
			station.name = optStringOrEmpty(json, "name");

			if (excludeClosed) {
				// A missing "isOpen" counts as open; a closed station makes this method throw
				// instead of returning a station.
				if (!json.optBoolean("isOpen", true))
					throw new Exception("not open!");
			}

			station.id = optStringOrEmpty(json, "id");
			final Checksum chk = new Checksum();
			chk.update(station.id.getBytes());
			// The numeric id is the bitwise complement of the checksum over the id's bytes in the
			// default charset, so equal ids give equal numbers.
			station.idHash = ~chk.value;

			final JSONArray openingTimes = json.getJSONArray("openingTimes");
			// An empty list means default hours; a non-empty list whose entries all fail or add
			// nothing gives null hours.
			if (openingTimes.length() == 0) {
				station.openingHours = OpeningSchedule.createDefault();
			} else {
				final OpeningSchedule openings = new OpeningSchedule(2);
				for (int i = 0; i < openingTimes.length(); i++)
					try {
						final OpeningTimesParser p = new OpeningTimesParser(
								openingTimes.getJSONObject(i));
						// Each day is paired with each time range, so an entry with two days and
						// three ranges adds six periods.
						for (final DayOfWeek d : (Iterable<DayOfWeek>) p.days)
							for (final LocalTime[] times : (Iterable<LocalTime[]>) p.times)
								openings.addPeriod(new OpeningPeriod(d, times));
					} catch (final Exception ex) {
						// parse error: skip this entry
						System.out.println("***** ex=" + ex);
						ex.printStackTrace();
					}

				if (openings.isEmpty2())
					station.openingHours = null;
				else
					station.openingHours = openings;
			}
			return station;
		} catch (final Throwable t) {
			// Any throwable, including the "not open" exception, leaves through sneakyThrow
			// unchanged, so callers may get checked exceptions that this signature does not
			// declare.
			throw sneakyThrow(t);
		}
	}


	@Override
	public final DisplayItem getSource() {
		return TankerkoenigProvider.LICENSE_SOURCE;
	}


	@Override
	public final String getBrandName() {
		return "Tankerk\u00f6nig";
	}


	@Override
	public final String getName() {
		return this.name;
	}


	@Override
	public final Drawable getIcon() {
		// The icon is looked up by the inherited title together with "de".
		return IconProvider.getInstance().getIcon(this.title, "de");
	}


	@Override
	public final OpeningSchedule getOpeningHours() {
		return this.openingHours;
	}


	@Override
	public final long getNumericId() {
		return this.idHash;
	}


	@Override
	public final String getProviderId() {
		return this.id;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
