/*
 * Station filled from a provider's JSON response. updateFromJson first parses the "Items" price
 * list, then requests a store record from a remote endpoint for opening hours and contact data,
 * then reads the manager name. Each stage catches its own errors, so a failure keeps whatever
 * earlier stages stored. The order matters: opening hours are fetched only when price parsing did
 * not already mark the station as always open.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class TotalStation extends BaseStation
{
    /**
     * The nine fuel types this provider can report.
     */
    public static final FuelType[] FUEL_TYPES;
    /**
     * Maps provider codes to fuel types; several codes map to one type, such as two diesel codes
     * and two for SUPER98. Lookups are case-sensitive, unlike the special opening-hours code
     * check.
     */
    public static final HashMap<String, FuelType> FUEL_TYPE_BY_CODE;
    static {
        FuelType[] x = FUEL_TYPES = new FuelType[9];
        FuelType f0 = x[0] = FuelType.DIESEL;
        FuelType f1 = x[1] = FuelType.SUPER95;
        FuelType f2 = x[2] = FuelType.SUPER95E10;
        FuelType f3 = x[3] = FuelType.PREMIUMDIESEL;
        FuelType f4 = x[4] = FuelType.AUTOGASLPG;
        FuelType f5 = x[5] = FuelType.ERDGASCNG;
        FuelType f6 = x[6] = FuelType.SUPER98;
        FuelType f7 = x[7] = FuelType.ADBLUE;
        FuelType f8 = x[8] = FuelType.LKWDIESEL;
        FUEL_TYPE_BY_CODE = new HashMap<>();
        FUEL_TYPE_BY_CODE.put( "gasoil",      f0 );
        FUEL_TYPE_BY_CODE.put( "diesel_lb",   f0 );
        FUEL_TYPE_BY_CODE.put( "sp95",        f1 );
        FUEL_TYPE_BY_CODE.put( "SP95E10",     f2 );
        FUEL_TYPE_BY_CODE.put( "excelliumdiesel", f3 );
        FUEL_TYPE_BY_CODE.put( "lpg",         f4 );
        FUEL_TYPE_BY_CODE.put( "erdgascng",   f5 );
        FUEL_TYPE_BY_CODE.put( "excellium98", f6 );
        FUEL_TYPE_BY_CODE.put( "sp98",        f6 );
        FUEL_TYPE_BY_CODE.put( "adblue",      f7 );
        FUEL_TYPE_BY_CODE.put( "dieseldetruck", f8 );
    }
    public OpeningSchedule openingHours;
    public String     phone;
    public String     email;
    public String managerName;
    public final String id;
    /**
     * Per-instance formatter. The pattern has no zone, so update times are read in the default
     * time zone.
     */
    public final SimpleDateFormat dateFormat;
    public final FuelType primaryFuel;

    public TotalStation( String id, String title, FuelType primaryFuel, double latitude, double longitude, double t, String city, String details, String street ) {
        super( title, latitude, longitude, city, details, street, EnumSet.noneOf( FuelType.class ) );
        this.openingHours = null;
        this.phone = null;
        this.email = null;
        this.managerName = null;
        this.dateFormat = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" );
        this.id = id;
        this.primaryFuel = primaryFuel;
    }

    public final void updateFromJson( JSONObject jo ) {
        JSONArray items;
        try {
            // When "Items" is missing, items stays null. parsePrices then throws
            // NullPointerException on items.length(), which the next catch absorbs, and opening
            // hours are still fetched.
            items = jo.getJSONArray( "Items" );
        } catch( Exception e ) {
            items = null;
        }
        try {
            parsePrices( items );
        } catch( Exception e ) {
            ;
        }
        try {
            fetchOpeningHours();
        } catch( Exception e ) {
            ;
        }
        // A missing key and a value equal to "null" in any letter case both leave managerName
        // unchanged.
        String mgrName = jo.optString( "ManagerName", "null" );
        if( !mgrName.equalsIgnoreCase( "null" ) ) {
            managerName = mgrName;
        }
    }

    public final void fetchOpeningHours() throws JSONException {
        // The station id becomes the last path segment of the store request.
        GetRequest request = new GetRequest( String.format( "https://api.woosmap.com/stores/%s", id ) );
        request.timeout = 30000;
        LinkedHashMap v = request.headers;
        request.put( "key", "YOUR_WOOSMAP_KEY", request.queryParams );
        request.put( "Host", "api.woosmap.com", v );
        request.put( "Origin", "https://www.total.de", v );
        request.put( "Referer", "https://www.total.de/highlights/tankstellenfinder.html", v );
        request.put( "TE", "Trailers", v );
        JSONObject jo = new JSONObject( request.execute() );
        JSONObject props = jo.getJSONObject( "properties" );
        // A schedule set by parsePrices, such as the always-open one, is kept and not overwritten.
        if( openingHours == null ) {
            JSONObject usual = props.getJSONObject( "opening_hours" ).getJSONObject( "usual" );
            openingHours = new OpeningSchedule( 2 );

            // Keys "1" to "7" map to DayOfWeek.values()[0] to [6]. Only the first period of each
            // day is used, and a missing or malformed day is skipped.
            for( int n = 1; n <= 7; n++ ) {
                try {
                    JSONArray day = usual.getJSONArray( Integer.toString( n ) );
                    JSONObject time = day.getJSONObject( 0 );
                    openingHours.addPeriod( new OpeningPeriod(
                            DayOfWeek.values()[ n - 1 ],
                            new LocalTime( time.getString( "start" ) ),
                            new LocalTime( time.getString( "end" ) )
                    ) );
                } catch( Exception e ) {
                    ;
                }
            }

            // If no day parsed, the schedule is dropped, so callers get null rather than an empty
            // schedule.
            if( openingHours.isEmpty2() ) {
                openingHours = null;
            }
        }

        // A missing contact object throws after the opening hours are already stored. Missing
        // phone or email fields become empty strings.
        JSONObject contact = props.getJSONObject( "contact" );
        phone = contact.optString( "phone" );
        email = contact.optString( "email" );
    }

    public final void parsePrices( JSONArray items ) {
        for( int i = 0; i < items.length(); i++ ) {
            try {
                JSONObject current = items.getJSONObject( i );
                String code = current.getString( "Code" );
                // This code carries no fuel. Availability true makes the station always open, and
                // false leaves the schedule alone; either way the loop moves on.
                if( code.equalsIgnoreCase( "2424openinghours" ) ) {
                    if( current.optBoolean( "Availability", false ) ) {
                        openingHours = AlwaysOpen.create();
                        continue;
                    }
                    continue;
                }

                FuelType fuelType = FUEL_TYPE_BY_CODE.get( code );
                if( fuelType != null ) {
                    try {
                        double price = current.getDouble( "Price" );
                        // The update time defaults to now when UpdateDate is missing or does not
                        // match the pattern.
                        GregorianCalendar updated = new GregorianCalendar();
                        try {
                            updated.setTime( dateFormat.parse( current.optString( "UpdateDate", "" ) ) );
                        } catch( Exception e ) {
                            ;
                        }
                        FuelPrice priceItem = new PriceEntry( fuelType, price, "€", updated );
                        priceItem.currency = Currency.EURO;
                        if( fuelType.equals( primaryFuel ) ) {
                            putIfAvailable( priceItem );
                        }
                        putPrice( fuelType, priceItem );
                    } catch( Exception e ) {
                        ;
                    }
                    // The fuel counts as offered even when its price could not be parsed.
                    fuelTypes.add( fuelType );
                }
            } catch( Exception e ) {
                ;
            }
        }
    }

    @Override
    public final String getPhone() {
        return phone == null ? "" : phone;
    }

    @Override
    public final String getEmail() {
        return email == null ? "" : email;
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        // Null when no schedule was found.
        return openingHours == null ? null : openingHours;
    }

    @Override
    public final String getOperator() {
        return managerName == null ? "" : managerName;
    }

    @Override
    public final long getNumericId() {
        // A numeric id is returned as is; any other id is hashed by toLongId.
        return toLongId( id );
    }

    @Override
    public final String getProviderId() {
        return id;
    }
}
