/*
 * Station source for one brand, limited to a polygon region. searchStations downloads one JSON
 * array of stations, parses it with the query point and fuel filter, and merges the result. It
 * then filters by distance, optionally refines, and applies the fuel filter. Both fuel-type
 * getters return the same static set.
 */
package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;

public final class CroduxFuelProvider extends BaseStationSource
{
    /**
     * Built once from CroduxStation.fuelTypes. Both getters return this same mutable instance.
     */
    public static final EnumSet supportedFuelTypes;
    public static final ObjectHolder providerInfo;
    /**
     * Caches the region polygon loaded by getRegion; it stays null until a load succeeds.
     */
    public Polygon brandLogo;
    
    static {
        supportedFuelTypes = EnumSet.noneOf(FuelType.class);
        CroduxFuelProvider.supportedFuelTypes.addAll(Arrays.asList(CroduxStation.fuelTypes));
        providerInfo = ObjectHolder.create("Crodux", "https://www.crodux-derivati.hr/benzinski-servisi", null);
    }
    
    public CroduxFuelProvider() {
        super("Crodux");
        this.brandLogo = null;
    }
    
    @Override
    public final Polygon getRegion() {
        // A failed load is swallowed, so null is returned and the next call tries again.
        try {
            if (this.brandLogo == null) {
                this.brandLogo = PolygonLoader.getPolygon("croatia");
            }
        }
        catch (Exception ex) {}
        return this.brandLogo;
    }
    
    @Override
    public final ConcurrentSkipListSet searchStations(final FuelType filter, final boolean b, final double n, final double n2, final double n3) throws JSONException {
        // An unsupported fuel type makes no network request; an empty result is merged and that
        // merge result is returned.
        if (!CroduxFuelProvider.supportedFuelTypes.contains(filter)) {
            return this.mergeStations(OpeningHoursFactory.emptyResult(), filter, b, false, n2, n);
        }
        final GetRequest getRequest = new GetRequest("https://www.crodux-derivati.hr/wp-json/acf/v3/benzinski_servis");
        getRequest.addParameter("per_page", "100", getRequest.queryParameters);
        getRequest.addParameter("Accept", "application/json, text/javascript, */*; q=0.01", getRequest.headers);
        // The parser receives n before n2, while mergeStations and filterByRadius receive n2
        // before n.
        final ConcurrentSkipListSet h = OpeningHoursFactory.parseArray(new JSONArray(getRequest.fetch()), new ProviderStationParser(n, n2, filter, 1));
        this.mergeStations(h, filter, b, false, n2, n);
        // The merged set h is narrowed using n3 and the point (n2, n).
        final ConcurrentSkipListSet p5 = OpeningHoursFactory.filterByRadius(h, n3, n2, n);
        ConcurrentSkipListSet set;
        // The same flag b passed to mergeStations decides whether refine runs before the final
        // fuel filter.
        if (b) {
            set = OpeningHoursFactory.refine(p5);
        }
        else {
            set = p5;
        }
        return OpeningHoursFactory.applyFilter(set, filter);
    }
    
    @Override
    public final Set getSupportedFuelTypes() {
        return CroduxFuelProvider.supportedFuelTypes;
    }
    
    @Override
    public final Set getAvailableFuelTypes() {
        return CroduxFuelProvider.supportedFuelTypes;
    }
}
