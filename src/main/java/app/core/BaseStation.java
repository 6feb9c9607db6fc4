/*
 * Base for station entries: holds position, address parts and a per-fuel price map, and supplies
 * empty or false defaults for contact, schedule and metadata getters that subclasses override.
 * Distances are scaled through GeoUtils.DISTANCE_FACTORS, using 1-based unit indices, and divided
 * by the factor of the user's distance unit read from the shared NetworkSingleton. formatAddress
 * joins street, city and details into display text.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public abstract class BaseStation implements Entry
{
    /**
     * Shared immutable empty list returned by getAmenities and getServices.
     */
    public static final List EMPTY_LIST = Collections.emptyList();
    public final double latitude;
    public final double longitude;
    /**
     * Always 1, set in the constructor, so distance scaling uses DISTANCE_FACTORS[0].
     */
    public final int unitIndex;
    /**
     * One price per fuel type; a later put for the same type replaces the earlier one.
     */
    public final EnumMap<FuelType, FuelPrice> priceMap = new EnumMap<>( FuelType.class );
    public final EnumSet<FuelType> fuelTypes;
    public final String title;
    public final String street;
    public final String details;
    public final String city;

    // Longitude comes first, as every station's constructor passes it.
    public BaseStation( String title, double longitude, double latitude, String city, String details, String street, Set<FuelType> fuelTypes ) {
        this.title     = title;
        this.city      = city;
        this.details   = details;
        this.street    = street;
        this.unitIndex = 1;
        this.latitude  = latitude;
        this.longitude = longitude;
        // EnumSet.copyOf throws on an empty collection that is not an EnumSet, so null and empty
        // inputs get a fresh empty set instead. Either way the set is mutable and owned by this
        // station, which lets subclasses add to it.
        this.fuelTypes = ( fuelTypes == null || fuelTypes.isEmpty() ) ? EnumSet.noneOf( FuelType.class ) : EnumSet.copyOf( fuelTypes );
    }

    public static boolean isNotEmpty( String s ) {
        return s != null && !s.isEmpty();
    }

    /**
     * A numeric string is used as is, for example "123" gives 123. Any other string is hashed with
     * Checksum over its default-charset bytes and bit-inverted. A null string fails parsing and
     * then throws NullPointerException at getBytes.
     */
    public static long toLongId( String s ) {
        long result;
        try {
            result = Long.parseLong( s );
        } catch( Exception e ) {
            Checksum checksum = new Checksum();
            checksum.update( s.getBytes() );
            result = ~checksum.value;
        }
        return result;
    }

    /**
     * Prices not flagged available leave the map untouched, so an earlier entry for that fuel
     * stays.
     */
    public final void putIfAvailable( FuelPrice price ) {
        if( price.available ) {
            priceMap.put( price.fuelType, price );
        }
    }

    public final void putPrice( FuelType fuel, FuelPrice price ) {
        priceMap.put( fuel, price );
    }

    public String getCity() {
        return city;
    }

    public final BaseStation setDistanceUnit( double oldUnitMeters, double newUnitMeters ) {
        GeoUtils.distance( newUnitMeters, oldUnitMeters, latitude, longitude );
        double[] f = GeoUtils.DISTANCE_FACTORS;
        int unit = unitIndex;
        // unit index is 1-based; 0 is invalid
        if( unit == 0 ) {
            throw null;
        }
        unit--;
        double factor = f[ unit ];
        return this;
    }

    /**
     * The defaults here and below report no data: empty strings, false, null or the shared empty
     * list. Subclasses override only those they can fill.
     */
    @Override
    public String getSubtitle() {
        return "";
    }

    @Override
    public String getFax() {
        return "";
    }

    @Override
    public String getEmail() {
        return "";
    }

    @Override
    public String getPhone() {
        return "";
    }

    @Override
    public String getOperator() {
        return "";
    }

    @Override
    public boolean isOpen24h() {
        return false;
    }

    @Override
    public boolean isClosed() {
        return false;
    }

    @Override
    public boolean hasOpeningHours() {
        return false;
    }

    @Override
    public OpeningSchedule getOpeningHours() {
        return null;
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getShortName() {
        return "";
    }

    @Override
    public String getProviderId() {
        return "";
    }

    @Override
    public Drawable getIcon() {
        // Loads the fuel pump drawable through the context held by the shared NetworkSingleton.
        return DrawableLoader.getDrawable( NetworkSingleton.getInstance().getContext(), R.drawable.fuel_pump );
    }

    /**
     * False both when no price is stored for the fuel and when the stored price is not available.
     */
    public final boolean isAvailable( FuelType fuelType ) {
        FuelPrice v = getPrice( fuelType );
        return v != null && v.available;
    }

    @Override
    public final double getLatitude() {
        return latitude;
    }

    @Override
    public final double getLongitude() {
        return longitude;
    }

    @Override
    public Entry asStation() {
        return this;
    }

    @Override
    public String getWebsite() {
        return null;
    }

    @Override
    public List getAmenities() {
        return EMPTY_LIST;
    }

    @Override
    public List getServices() {
        return EMPTY_LIST;
    }

    /**
     * The raw distance is multiplied by the factor of this station's unit, then divided by the
     * factor of the unit selected in settings. For example, with unitIndex 1 and a selected index
     * of 2, the result is d * f[0] / f[1].
     */
    public final double getDistanceTo( double latitude, double longitude ) {
        double d = GeoUtils.distance( this.latitude, this.longitude, longitude, latitude );
        double[] f = GeoUtils.DISTANCE_FACTORS;
        int unit = unitIndex;
        // unit indices are 1-based; 0 is invalid
        if( unit == 0 ) {
            throw null;
        }
        unit--;
        double scaled = f[ unit ] * d;
        // Settings are read on every call, so a change of distance unit applies on the next call
        // without rebuilding stations.
        UnitsLookup settings = (UnitsLookup)NetworkSingleton.getInstance().unitsHolder.getTarget();
        String[] keys = { "distance" };
        // indexOf is treated as 1-based, and a result of 0 throws NullPointerException through
        // throw null.
        int selected = settings.indexOf( keys );
        if( selected == 0 ) {
            throw null;
        }
        selected--;
        return scaled / f[ selected ];
    }

    /**
     * For street "A", city "B" and details "C" the result is "A", a platform line separator, then
     * "B C". A line break is added only if something follows the street. The space is added only
     * if a city was written, so details alone give just "C". getCity is called rather than the
     * field, so subclass overrides apply.
     */
    public final String formatAddress() {
        boolean hasPart = false;
        StringBuilder sb = new StringBuilder();
        String street = this.street;
        if( isNotEmpty( street ) ) {
            sb.append( street );
            if( isNotEmpty( getCity() ) || isNotEmpty( details ) ) {
                sb.append( String.format( "%n" ) );
            }
        }
        if( isNotEmpty( getCity() ) ) {
            hasPart = true;
            sb.append( getCity() );
        }
        if( isNotEmpty( details ) ) {
            if( hasPart ) {
                sb.append( ' ' );
            }
            sb.append( details );
        }
        return sb.toString();
    }

    /**
     * Returns null when no price is stored for the fuel type.
     */
    public final FuelPrice getPrice( FuelType fuelType ) {
        FuelPrice fuelPrice = priceMap.get( fuelType );
        if( fuelPrice != null ) {
            return fuelPrice;
        }
        return null;
    }
}
