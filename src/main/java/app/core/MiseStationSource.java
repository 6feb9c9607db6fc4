/*
 * Searches the fuel price service carburanti.mise.gov.it for stations and loads their details.
 * searchStations checks its arguments and returns an empty set for unsupported fuels. Otherwise it
 * runs one zone search through fetchZone or, for radii above 20, four quadrant searches in
 * parallel, all adding to one shared concurrent set, and then trims the result by radius and sorts
 * it by fuel. fetchStation loads one station's registry record and parses its address and prices
 * into a GenericStation. The region polygon is loaded on first use and kept in a field.
 */
package app.core;

import at.mivania.android.gasstations.R;

import java.net.SocketTimeoutException;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MiseStationSource extends BaseStationSource {
   /**
    * The six fuels queried here; getSupportedFuelTypes and getAvailableFuelTypes both return this
    * same set.
    */
   public static final EnumSet FUEL_TYPES = EnumSet.of(FuelType.SUPER95, new FuelType[] {FuelType.DIESEL, FuelType.ERDGASCNG, FuelType.AUTOGASLPG, FuelType.SUPER98, FuelType.PREMIUMDIESEL});
   public static final ObjectHolder SOURCE = ObjectHolder.create("MiSE", "https://carburanti.mise.gov.it/ospzSearch/zona", (IconProvider)null);
   /**
    * Stays null until PolygonLoader succeeds, then holds the loaded polygon for later calls.
    */
   public Polygon region = null;

   public MiseStationSource() {
      super("mise.gov.it");
   }

   @Override
   public final Throwable createError(Exception exception) {
      return SearchException.wrap(R.string.italy, "carburanti.mise.gov.it", exception);
   }

   @Override
   public final Polygon getRegion() {
      // Load failures are swallowed, so this can return null, and the next call tries the load
      // again.
      try {
         if (this.region == null) {
            this.region = PolygonLoader.getPolygon("italy");
         }
      } catch (Exception e) {
         ;
      }

      return this.region;
   }

   @Override
   public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean refresh, double longitude, double latitude, double radius) throws SearchException, JSONException {
      checkSearchArguments(fuelType, refresh, longitude, latitude);
      if(!FUEL_TYPES.contains(fuelType))
         return OpeningHoursFactory.newSortedSet();

      ConcurrentSkipListSet stationList = OpeningHoursFactory.newSortedSet();
      if (radius <= 20.0D) {
         stationList.addAll(OpeningHoursFactory.parseStations(fetchZone(fuelType, radius, new LatLng2(latitude, longitude)).getJSONArray("results"), new ProviderStationParser(longitude, latitude, fuelType, 13)));
      } else {
         // Larger areas are split into smaller zones fetched in parallel
         double halfRadius = Math.min(39.99D, radius) / 2.0D;
         // The radius is capped at 39.99 and halved: radius 30 gives 15 per quadrant, radius 100
         // gives 19.995.
         double lonDelta = GeoUtils.lonDelta(halfRadius, latitude);
         double latDelta = GeoUtils.latDelta(halfRadius);
         // Paired by index, the signs give the quadrant offsets (-1,-1), (1,-1), (1,1), (-1,1);
         // task i receives both arrays and its index i.
         int[] xSigns = new int[] {-1, 1, 1, -1};
         int[] ySigns = new int[] {-1, -1, 1, 1};
         TaskQueue fetcher = new TaskQueue();
         fetcher.executor = NetworkSingleton.getInstance().getExecutor();
         fetcher.parallel = true;

         for(int i = 0; i < 4; ++i) {
            ((List) fetcher.tasks).add(new ZoneFetchTask(stationList, fuelType, halfRadius, latitude, xSigns, i, latDelta, longitude, ySigns, lonDelta));
         }

         // await blocks until all four tasks have added their stations, so filtering below sees
         // the complete set.
         fetcher.start();
         fetcher.await();
      }

      ConcurrentSkipListSet result = stationList;
      // The radius filter is kept only if more than 7 stations were found and at least 7 remain
      // inside the radius. For example, 12 found with 5 inside keeps all 12.
      if (stationList.size() > 7) {
         ConcurrentSkipListSet filtered = OpeningHoursFactory.filterByRadius(stationList, radius, latitude, longitude);
         if (filtered.size() >= 7) {
            result = filtered;
         }
      }

      return OpeningHoursFactory.sortByFuel(result, fuelType);
   }

   @Override
   public final Set getSupportedFuelTypes() {
      return FUEL_TYPES;
   }

   @Override
   public final Set getAvailableFuelTypes() {
      return FUEL_TYPES;
   }

   @Override
   public final Entry fetchStation(Identifiable item, FuelType fuelType, double longitude, double latitude) throws JSONException {
      try {
         GeoRecord record = (GeoRecord)item;
         // Distance from the stored station position to the query point, passed into the station.
         double distance = GeoUtils.distance(record.latitude, record.longitude, latitude, longitude);
         String id = record.id;
         String response = (new GetRequest("https://carburanti.mise.gov.it/ospzApi/registry/servicearea/" + id)).execute();
         JSONObject json = new JSONObject(response);
         String name = json.optString("name", "").trim();
         String brand = json.optString("brand", "").trim();
         String address = json.getString("address");

         String postalCode;
         String city;
         try {
            // Splits an address such as "Via Roma 1 00100 - Roma": after the last '-' is the city
            // "Roma", the last word before the first '-' is the postal code "00100", and the rest
            // is trimmed to the street "Via Roma 1".
            String[] parts = address.split("-");
            city = parts[parts.length - 1].trim();
            String[] words = parts[0].split(" ");
            postalCode = words[words.length - 1].trim();
            String street = parts[0];
            address = street.substring(0, street.length() - postalCode.length() - 1).trim();
         } catch (Exception e) {
            postalCode = "";
            city = "";
         }

         JSONArray fuels = json.getJSONArray("fuels");
         EnumMap prices = new EnumMap(FuelType.class);

         // When several entries share a fuel type, the one with the larger updated value wins. An
         // entry that fails to parse is printed and skipped.
         for(int i = 0; i < fuels.length(); ++i) {
            try {
               FuelPrice parsed = new FuelPriceParser(fuels.getJSONObject(i), json.optString("insertDate"));
               FuelPrice existing = (FuelPriceParser)prices.get(parsed.fuelType);
               if (existing == null || parsed.updated > existing.updated) {
                  prices.put(parsed.fuelType, parsed);
               }
            } catch (Exception e) {
               System.out.println("***** ex=" + e);
               System.out.println("***** json=" + fuels.getJSONObject(i));
               e.printStackTrace();
            }
         }

         // A station with no price for the requested fuel fails the lookup.
         if (!prices.containsKey(fuelType)) {
            throw new Exception("sprittype not found!");
         }

         // The title is the brand if there is one, otherwise the name; name is also stored
         // separately only when both are present.
         GenericStation station = new GenericStation(brand.isEmpty() ? name : brand, record.longitude, record.latitude, distance, postalCode, city, address, prices.keySet());
         // A non-numeric id throws here and is rethrown by the catch below.
         station.id = Long.parseLong(id);
         station.brand = brand;
         if (!brand.isEmpty() && !name.isEmpty()) {
            station.name = name;
         }

         for (FuelType type : (Set<FuelType>) prices.keySet()) {
            station.putPrice(type, (FuelPrice)prices.get(type));
         }

         station.updateFromJson(json);
         return station;
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, is rethrown unchanged rather than wrapped.
         throw sneakyThrow(thrown);
      }
   }

   public final boolean supportsLookup() {
      return true;
   }

   public final boolean supportsDetails() {
      return true;
   }

   /**
    * Builds a rectangle of four corners around center, offset by the radius converted into
    * latitude and longitude deltas, and posts it as a zone search.
    */
   public static JSONObject fetchZone(FuelType fuelType, double radius, LatLng2 center) throws SearchException, JSONException {
      double lonDelta = GeoUtils.lonDelta(radius, center.lat);
      double latDelta = GeoUtils.latDelta(radius);
      LatLng2[] corners = new LatLng2[] {new LatLng2(center.lat - latDelta, center.lng - lonDelta), new LatLng2(center.lat - latDelta, center.lng + lonDelta), new LatLng2(center.lat + latDelta, center.lng + lonDelta), new LatLng2(center.lat + latDelta, center.lng - lonDelta)};
      // Fuel type code expected by the zone search; 0 means no filter
      int fuelCode;
      // Only four fuel ordinals map to service codes; any other fuel leaves the code at 0, and the
      // query is then sent without a fuelType field.
      switch(fuelType.ordinal()) {
      case 0:
         fuelCode = 2;
         break;
      case 2:
         fuelCode = 1;
         break;
      case 13:
         fuelCode = 4;
         break;
      case 14:
         fuelCode = 3;
         break;
      default:
         fuelCode = 0;
      }

      JSONArray points = new JSONArray();

      for(int i = 0; i < 4; ++i) {
         LatLng2 corner = corners[i];
         JSONObject point = new JSONObject();
         point.put("lat", corner.lat);
         point.put("lng", corner.lng);
         points.put(point);
      }

      JSONObject query = new JSONObject();
      query.put("points", points);
      if (fuelCode > 0) {
         // For example, code 2 is sent as "2-x".
         query.put("fuelType", String.format(Locale.ENGLISH, "%d-x", fuelCode));
      }

      query.put("radius", 0.0D);
      String body = query.toString();

      try {
         PostRequest request = new PostRequest("https://carburanti.mise.gov.it/ospzApi/search/zone");
         LinkedHashMap headers = request.headers;
         request.body = body;
         request.timeout = 30000;
         request.addHeader("Referer", "https://carburanti.mise.gov.it/ospzSearch/zona", headers);
         request.addHeader("Host", "carburanti.mise.gov.it", headers);
         request.addHeader("Content-Type", "application/json", headers);
         request.followRedirects = true;
         String response = request.execute();
         JSONObject result = new JSONObject(response);
         // A reply whose success field is false becomes a failure, just as network or JSON errors
         // do.
         if (!result.getBoolean("success")) {
            Throwable failure = new Exception("success = false!");
            throw SearchException.wrap(failure);
         } else {
            return result;
         }
      } catch (java.io.UncheckedIOException e) {
         throw SearchException.wrap(R.string.italy, "carburanti.mise.gov.it", e);
      } catch (Exception e) {
         throw SearchException.wrap(R.string.italy, "carburanti.mise.gov.it", e);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the throwable leaves as is; the RuntimeException
      // return type only lets callers write throw.
      throw (T) thrown;
   }
}
