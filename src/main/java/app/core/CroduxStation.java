/*
 * A Crodux station record that maps the provider's fuel codes to FuelType values and answers the
 * station accessors from constructor arguments. It passes an empty fuel set to the superclass.
 * getServices substitutes the shared empty list when none are known, and getSource and getIcon
 * return the Crodux provider info and drawable.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;

public final class CroduxStation extends GasStation2 {
	public static final FuelType[] fuelTypes = new FuelType[6];
	public static final HashMap fuelTypesByCode;


	public final String name;
	public final OpeningSchedule location;
	public final String website;
	public List services = null;
	public final long stationId;
	
	static {
		fuelTypes[0] = FuelType.DIESEL;
		fuelTypes[1] = FuelType.PREMIUMDIESEL;
		fuelTypes[2] = FuelType.SUPER95;
		fuelTypes[3] = FuelType.PREMIUMSUPER;
		fuelTypes[4] = FuelType.AUTOGASLPG;
		fuelTypes[5] = FuelType.ADBLUE;
		
		fuelTypesByCode = new HashMap();
		
		// Several diesel grades share DIESEL, so the lookup is many-to-one, and a code not listed
		// here gets null from the map.
		fuelTypesByCode.put("eurodiesel-bs", fuelTypes[0]);
		fuelTypesByCode.put("eurodiesel-bs-mp", fuelTypes[0]);
		fuelTypesByCode.put("eurodiesel-bs-plavi", fuelTypes[0]);
		fuelTypesByCode.put("eurodiesel-bs-premium", fuelTypes[1]);
		fuelTypesByCode.put("eurosuper-95-bs", fuelTypes[2]);
		fuelTypesByCode.put("eurosuper-100-bs", fuelTypes[3]);
		fuelTypesByCode.put("autoplin-lpg", fuelTypes[4]);
		fuelTypesByCode.put("adblue", fuelTypes[5]);
	}

	public CroduxStation(long stationId, double latitude, double longitude, double latitudeSpan,
                            String name, String city, String postCode, String address,
                            String operator, ArrayList services, OpeningSchedule location) {
		// The name and city go to the superclass, while the name field below takes the address
		// argument and website takes operator; latitudeSpan is not stored.
		super("Crodux", latitude, longitude, name, city, postCode, EnumSet.noneOf(FuelType.class));
		this.stationId = stationId;
		this.name = address;
		this.website = operator;
		this.services = services;
		this.location = location;
	}

	@Override
	public final String getName() {
		return name.isEmpty() ? "" : name;
	}

	@Override
	public final DisplayItem getSource() {
		return CroduxFuelProvider.providerInfo;
	}

	@Override
	public final Drawable getIcon() {

		return DrawableLoader.getDrawable(NetworkSingleton.getInstance().getContext(), R.drawable.crodux);
	}

	@Override
	public final List getServices() {
		return services == null || services.isEmpty() ? GasStation2.EMPTY_LIST : services;
	}

	/**
	 * Returns the operator value that the constructor stored in website.
	 */
	@Override
	public final String getPhone() {
		return website.isEmpty() ? "" : website;
	}

	@Override
	public final OpeningSchedule getOpeningHours() {
		return location;
	}
	
	@Override
	public final long getNumericId() {
		return stationId;
	}
}
