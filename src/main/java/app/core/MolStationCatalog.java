package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * The MOL group (MOL in Hungary, Slovnaft in Slovakia, INA in Croatia, Energopetrol in Bosnia and
 * Herzegovina, the brands GasStation knows): the provider of the station finder of
 * tankstellenfinder.molaustria.at (ProviderStationParser kind 8), whose station_info.json gives
 * each station's prices (GasStation). The list's address beside station_info.json, asked like it
 * by form with the position and radius, is this app's guess.
 */
public final class MolStationCatalog extends BaseStationSource {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(GasStation.PRODUCT_TYPES));
    public MolStationCatalog() {
        super("MOL");
    }

    @Override
    public final Polygon getRegion() {
        try {
            if (region == null) {
                region = new CountryStationSource(PolygonLoader.getPolygon("hungary"), PolygonLoader.getPolygon("slovakia"), PolygonLoader.getPolygon("croatia"), PolygonLoader.getPolygon("bosnia_herzegovina"));
            }
        } catch (Exception ignored) {
        }
        return region;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        PostRequest request = new PostRequest("https://tankstellenfinder.molaustria.at/de/portlet/routing/station_list.json");
        return searchNearby(request, request.parameters, fuelType, onlyOpen, longitude, latitude, radius, 8, true);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return fuels;
    }
}
