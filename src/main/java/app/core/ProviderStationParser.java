/*
 * Turns one station record from a fuel-price provider's JSON into a station entry, choosing the
 * provider format by the kind number given at construction. The search point and selected fuel are
 * fixed per instance, so one parser serves every record of a single result list. Each branch reads
 * the required fields with throwing getters and wraps optional parts such as hours, services and
 * contacts in their own try blocks, so a bad optional part is dropped and the rest of the station
 * is kept. Several branches reject stations more than 40 km from the search point. Every throwable
 * from a branch leaves parse2 unchanged through rethrow, so callers can also receive plain checked
 * Exceptions that parse2 does not declare.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderStationParser {
   /**
    * Chooses the branch in parse2: 0 to 12 each have their own format, and any other value falls
    * back to parseGeneric.
    */
   public final int kind;
   /**
    * Search point: each branch either measures the station's distance from these coordinates with
    * GeoUtils.distanceKm or hands them to a factory.
    */
   public final double localLatitude;
   public final double localLongitude;
   /**
    * Fuel the user searched for: parseGeneric and kind 5 reject a station without a price for it,
    * and several other branches pass it to the station constructor.
    */
   public final FuelType selectedFuel;

   public ProviderStationParser(double localLongitude, double localLatitude, FuelType selectedFuel, int kind) {
      this.kind = kind;
      this.localLatitude = localLatitude;
      this.localLongitude = localLongitude;
      this.selectedFuel = selectedFuel;
   }

   /**
    * Same fields as the other constructor, only with a different parameter order. Both take the
    * search point longitude first, as the providers pass it.
    */
   public ProviderStationParser(FuelType providerId, double centerLongitude, double centerLatitude, int kind) {
      this.kind = kind;
      this.selectedFuel = providerId;
      this.localLatitude = centerLatitude;
      this.localLongitude = centerLongitude;
   }

   /**
    * Builds a station from the generic record layout: a location object, a combined address string
    * and a fuels array of price entries. It throws unless a price for the selected fuel was
    * parsed, and it picks one price per fuel type before copying the prices into the station.
    */
   private GenericStation parseGeneric(JSONObject item) throws Exception {
      EnumSet fuelTypes = MiseStationSource.FUEL_TYPES;
      String name = item.optString("name", "").trim();
      String brand = item.optString("brand", "").trim();
      long id = item.optLong("id", 0L);
      JSONObject location = item.getJSONObject("location");
      double longitude = location.getDouble("lng");
      double latitude = location.getDouble("lat");
      double distance = GeoUtils.distanceKm(latitude, longitude, this.localLongitude, this.localLatitude);
      String street = item.getString("address");

      // address looks like "<street> <zip> - <city>"
      String city;
      String zip;
      try {
         // Example: "Hauptstr. 5 12345 - Berlin" gives city "Berlin" and zip "12345"; street
         // becomes parts[0] cut by the zip length plus one space and trimmed, i.e. "Hauptstr. 5".
         // Without a hyphen, city is the whole trimmed address.
         String[] parts = street.split("-");
         city = parts[parts.length - 1].trim();
         String[] words = parts[0].split(" ");
         zip = words[words.length - 1].trim();
         street = parts[0].substring(0, parts[0].length() - zip.length() - 1).trim();
      } catch (Exception e) {
         // Street is reassigned only as the last step of the try, so after a failure it still
         // holds the full address string.
         zip = "";
         city = "";
      }

      JSONArray fuels = item.getJSONArray("fuels");
      EnumMap<FuelType, FuelPrice> prices = new EnumMap<>(FuelType.class);

      for (int i = 0; i < fuels.length(); ++i) {
         try {
            // Every fuel entry shares the station-level insertDate; an entry that fails to parse
            // is skipped without affecting the others.
            FuelPrice price = new FuelPriceParser(fuels.getJSONObject(i), item.optString("insertDate"));
            FuelPrice known = prices.get(price.fuelType);
            // keep the cheapest price per fuel type
            if (known == null || !(price.price >= known.price)) {
               // The negated comparison also replaces the stored price when either value is NaN;
               // an equal price keeps the earlier entry.
               prices.put(price.fuelType, price);
            }
         } catch (Exception e) {
         }
      }

      if (!prices.containsKey(this.selectedFuel)) {
         // Called from inside parse2's try, so this checked Exception reaches parse2's caller
         // through rethrow.
         throw new Exception("sprittype not found!");
      } else {
         // The display name is the brand when it is present, otherwise the name; the separate name
         // field is set only when both exist.
         GenericStation station = new GenericStation(brand.isEmpty() ? name : brand, longitude, latitude, distance, zip, city, street, prices.keySet());
         station.id = id;
         station.brand = brand;
         if (!brand.isEmpty() && !name.isEmpty()) {
            station.name = name;
         }

         for (FuelType fuel : prices.keySet()) {
            station.putPrice(fuel, prices.get(fuel));
         }

         return station;
      }
   }

   /**
    * Dispatches on kind to one provider format and returns the built station, or throws when a
    * required field is missing, the station is too far away, or no price exists for the selected
    * fuel. Kinds 0 and 12 delegate entirely to factories.
    */
   public final Entry parse2(JSONObject jsonObject) throws WrongCountryException, JSONException {
      try {
         switch (this.kind) {
         case 0:
            return FuelStationFactory.create(this.localLatitude, this.localLongitude, this.selectedFuel, jsonObject);
         case 1: {
            // Reading this static field, like the similar reads at the top of other branches,
            // makes the JVM initialize its class before the station is built.
            EnumSet providerFuels = CroduxFuelProvider.supportedFuelTypes;
            FuelType[] stationFuels = CroduxStation.fuelTypes;
            JSONObject acf = jsonObject.getJSONObject("acf");
            JSONObject coordinates = acf.getJSONObject("koordinate");
            double latitude = coordinates.getDouble("lat");
            double longitude = coordinates.getDouble("lng");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            // Stations beyond 40 km are rejected; this Exception leaves parse2 through the catch
            // at the end of the method.
            if (distance > 40.0D) {
               throw new Exception("distance too big!");
            }

            // The address uses literal "<br />" followed by CR LF as its line separator; the first
            // line is the street and the second is expected to hold zip and city.
            String[] addressLines = acf.optString("adresa", "").split("<br />\\r\\n");
            String zip;
            String city;
            // Example: second line "10000 Zagreb" gives zip "10000" and city from index 6,
            // "Zagreb"; any other shape leaves both empty.
            if (addressLines.length >= 2 && Pattern.compile("[0-9]{5} .+?").matcher(addressLines[1]).find()) {
               zip = addressLines[1].substring(0, 5);
               city = addressLines[1].substring(6);
            } else {
               zip = "";
               city = "";
            }

            ArrayList<String> services = new ArrayList<>();
            OpeningSchedule hours = null;

            try {
               JSONArray serviceArray = acf.getJSONArray("usluge");
               for (int i = 0; i < serviceArray.length(); ++i) {
                  services.add(serviceArray.getString(i));
               }
            } catch (Exception e) {
            }

            try {
               JSONArray otherArray = acf.getJSONArray("ostalo");
               for (int i = 0; i < otherArray.length(); ++i) {
                  // This marker in the "ostalo" array takes precedence over any times in the
                  // working-hours text, because the later parsing runs only while hours is still
                  // null.
                  if (otherArray.getString(i).equals("radno-vrijeme-024")) {
                     hours = OpeningSchedule.createDefault();
                     break;
                  }
               }
            } catch (Exception e) {
            }

            if (hours == null) {
               try {
                  String workingHours = acf.optString("radno_vrijeme", "");
                  // First try: a single "HH:MM - HH:MM" range at the very start of the text,
                  // applied to all seven days.
                  Matcher matcher = Pattern.compile("^([0-9]{2}:[0-9]{2}) +- +([0-9]{2}:[0-9]{2})").matcher(workingHours);
                  if (matcher.find()) {
                     LocalTime open = new LocalTime(matcher.group(1));
                     LocalTime close = new LocalTime(matcher.group(2));
                     hours = new OpeningSchedule(2);
                     for (DayOfWeek day : DayOfWeek.values()) {
                        hours.addPeriod(new OpeningPeriod(day, open, close));
                     }
                  }
               } catch (Exception e) {
               }
            }

            if (hours == null) {
               try {
                  String workingHours = acf.optString("radno_vrijeme", "");
                  // Fallback: the range following a "SERVIS" line, also applied to every day.
                  Matcher matcher = Pattern.compile("SERVIS<br />\\r\\n([0-9]{2}:[0-9]{2}) +- +([0-9]{2}:[0-9]{2})<br />").matcher(workingHours);
                  if (matcher.find()) {
                     LocalTime open = new LocalTime(matcher.group(1));
                     LocalTime close = new LocalTime(matcher.group(2));
                     hours = new OpeningSchedule(2);
                     for (DayOfWeek day : DayOfWeek.values()) {
                        hours.addPeriod(new OpeningPeriod(day, open, close));
                     }
                  }
               } catch (Exception e) {
               }
            }

            // An empty service list is passed as null; addressLines always has at least one
            // element, so index 0 is safe even for an empty address.
            CroduxStation station = new CroduxStation(jsonObject.getLong("id"), longitude, latitude, distance, zip, city, addressLines[0], acf.optString("title", ""), acf.optString("telefon", ""), services.isEmpty() ? null : services, hours);
            JSONArray fuelArray = acf.getJSONArray("goriva");
            for (int i = 0; i < fuelArray.length(); ++i) {
               // Fuel codes without an entry in the lookup map are ignored, so an unknown code
               // never aborts the station.
               FuelType fuel = (FuelType) CroduxStation.fuelTypesByCode.get(fuelArray.getString(i));
               if (fuel != null) {
                  ((BaseStation) station).fuelTypes.add(fuel);
               }
            }

            return station;
         }
         case 2: {
            EnumSet catalogFuels = InaStationCatalog.fuels;
            FuelType[] stationFuels = InaGasStation.fuelTypes2;
            double latitude = jsonObject.getDouble("lat");
            double longitude = jsonObject.getDouble("lng");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            if (distance > 40.0D) {
               throw new Exception("distance too big!");
            }

            InaGasStation station = new InaGasStation(longitude, latitude, distance, jsonObject.optLong("id", 0L), this.selectedFuel, jsonObject.optString("name"), jsonObject.optString("city", "").trim(), jsonObject.optString("address", ""));
            String mobile = jsonObject.optString("mob", (String) null);
            station.name = mobile;
            // A mobile number with a leading zero is turned into the +385 form, e.g. "0911234567"
            // becomes "+385 911234567".
            if (mobile != null && mobile.startsWith("0")) {
               station.name = "+385 " + station.name.substring(1);
            }

            return station;
         }
         case 3: {
            EnumSet providerFuels = TifonProvider.supportedFuels;
            FuelType[] stationFuels = ZipStation.fuelTypes;
            double latitude = jsonObject.getDouble("lat");
            double longitude = jsonObject.getDouble("lng");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            if (distance > 40.0D) {
               throw new Exception("distance too big!");
            }

            OpeningSchedule hours = null;

            try {
               // Expects one range such as "06:00 - 22:00", used for every weekday; a missing
               // field or malformed time leaves hours null.
               String[] range = jsonObject.getString("open").split("-");
               LocalTime open = new LocalTime(range[0].trim());
               LocalTime close = new LocalTime(range[1].trim());
               hours = new OpeningSchedule(2);
               for (DayOfWeek day : DayOfWeek.values()) {
                  hours.addPeriod(new OpeningPeriod(day, open, close));
               }
            } catch (Exception e) {
            }

            return new ZipStation(longitude, latitude, distance, jsonObject.optString("zip", ""), jsonObject.optString("city", ""), jsonObject.optString("address", ""), jsonObject.optString("phone", ""), hours);
         }
         case 4: {
            EnumSet catalogFuels = FacilityCatalog.fuels;
            JSONObject geoData = jsonObject.getJSONObject("geoData");
            double longitude = geoData.getDouble("lng");
            double latitude = geoData.getDouble("lat");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            // Written as a negated test so a NaN distance is rejected as well as one over 40 km.
            if (!(distance <= 40.0D)) {
               throw new Exception("distance too big!");
            }

            String[] fuelNames = FuelStation.FUEL_TYPE_NAMES;
            long facilityId = jsonObject.getLong("facilityID");
            // Strips station-type suffixes from the title, e.g. "Musterstadt Tankstelle" becomes
            // "Musterstadt".
            String title = jsonObject.getString("facilityTitle").replace(" Tankstelle", "").replace(" Automatenstation", "").replace(" Automatentankstelle", "").trim();
            JSONObject addressData = jsonObject.getJSONObject("addressData");
            String zip = addressData.getString("zip");
            String city = addressData.getString("city");
            String street = addressData.getString("streetAddress");
            FuelStation station = new FuelStation(facilityId, this.selectedFuel, title, longitude, latitude, distance, zip, city, street, EnumSet.noneOf(FuelType.class));
            station.addressLine = jsonObject.optString("facilityOwner", "");

            try {
               JSONArray openingHours = jsonObject.getJSONObject("optionalData").getJSONArray("openingHours");
               OpeningSchedule schedule = new OpeningSchedule(2);

               for (int i = 0; i < openingHours.length(); ++i) {
                  try {
                     // Collapsing " - " to "-" prepares each entry for OpeningHoursFactory; an
                     // entry it cannot parse is skipped and the others are kept.
                     OpeningHoursFactory.parseInto(schedule, openingHours.getString(i).replace(" - ", "-"));
                  } catch (Exception e) {
                  }
               }

               // A schedule with no parsed periods is stored as null rather than as an empty
               // schedule.
               station.openingHours = schedule.isEmpty2() ? null : schedule;
            } catch (Exception e) {
            }

            // This is the station's own list, so payment methods and fuel cards appended below go
            // straight into the station.
            ArrayList<String> paymentOptions = station.services;

            try {
               JSONObject contactData = jsonObject.getJSONObject("contactData");
               if (contactData.has("phoneNumber")) {
                  station.cityName = contactData.getString("phoneNumber");
               }

               if (contactData.has("faxNumber")) {
                  station.postalCode = contactData.getString("faxNumber");
               }
            } catch (Exception e) {
            }

            try {
               JSONArray paymentMethods = jsonObject.getJSONObject("optionalData").getJSONArray("paymentMethods");
               for (int i = 0; i < paymentMethods.length(); ++i) {
                  paymentOptions.add(paymentMethods.getString(i));
               }
            } catch (Exception e) {
            }

            try {
               JSONArray fuelCards = jsonObject.getJSONObject("optionalData").getJSONArray("fuelCards");
               for (int i = 0; i < fuelCards.length(); ++i) {
                  paymentOptions.add(fuelCards.getString(i));
               }
            } catch (Exception e) {
            }

            try {
               JSONArray serviceArray = jsonObject.getJSONObject("optionalData").getJSONArray("services");
               if (serviceArray.length() > 0) {
                  // The list is only stored when at least one service string was read.
                  ArrayList<String> services = new ArrayList<>(serviceArray.length());
                  for (int i = 0; i < serviceArray.length(); ++i) {
                     services.add(serviceArray.getString(i));
                  }

                  if (!services.isEmpty()) {
                     station.priceList = services;
                  }
               }
            } catch (Exception e) {
            }

            return station;
         }
         case 5: {
            EnumSet catalogFuels = MtsFuelCatalog.fuels;
            String[] fuelNames = MtsStation.FUEL_NAMES;
            // optInt yields 0 when "tid" is missing or not a number.
            long tid = jsonObject.optInt("tid");
            String brand = jsonObject.getString("mts_brand");
            JSONObject location = jsonObject.getJSONObject("location");
            double longitude = location.getDouble("lng");
            double latitude = location.getDouble("lat");
            double distance = GeoUtils.distanceKm(latitude, longitude, this.localLongitude, this.localLatitude);
            JSONObject address = jsonObject.getJSONObject("address");
            String zip = address.optString("zip", "");
            String city = address.optString("city", "");
            // street_number is appended after a space even when it is missing, in which case
            // org.json's optString yields an empty string.
            String street = address.optString("street", "") + " " + address.optString("street_number");
            EnumMap<FuelType, PriceEntry> prices = new EnumMap<>(FuelType.class);
            JSONArray fuelArray = jsonObject.getJSONArray("fuel");
            PriceEntry selectedPrice = null;

            for (int i = 0; i < fuelArray.length(); ++i) {
               JSONObject fuelItem = fuelArray.getJSONObject(i);
               String displayName = fuelItem.optString("display_name", "");
               FuelType fuel = (FuelType) MtsStation.FUEL_BY_NAME.get(displayName);
               if (fuel != null) {
                  Date updated = null;
                  PriceEntry price;
                  try {
                     try {
                        // A missing or unparsable timestamp leaves updated null, and the calendar
                        // below then keeps the current time.
                        updated = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(fuelItem.getString("updated_at"));
                     } catch (Exception e) {
                     }

                     GregorianCalendar calendar = new GregorianCalendar();
                     if (updated != null) {
                        calendar.setTime(updated);
                     }

                     price = new PriceEntry(fuel, fuelItem.getDouble("price"), "\u20ac", calendar);
                  } catch (Exception e) {
                     // A fuel entry without a usable price is skipped entirely and cannot become
                     // the selected price.
                     continue;
                  }

                  if (this.selectedFuel == fuel) {
                     selectedPrice = price;
                  }

                  try {
                     prices.put(fuel, price);
                  } catch (Exception e) {
                  }
               }
            }

            // The station is rejected when the selected fuel had no valid price among the listed
            // fuels.
            if (selectedPrice == null) {
               throw new Exception("sprit price not found!");
            }

            MtsStation station = new MtsStation(longitude, latitude, distance, tid, brand, zip, city, street, prices.keySet());
            station.prices.putAll(prices);
            station.brandLabel = jsonObject.optString("tankstelle", (String) null);
            station.paechterName = jsonObject.optString("name_paechter", (String) null);
            JSONObject contact = jsonObject.optJSONObject("contact");
            if (contact != null) {
               station.phone = MtsStation.formatPhone(contact.optString("phone", (String) null));
               station.fax = MtsStation.formatPhone(contact.optString("fax", (String) null));
               station.email = contact.optString("email", (String) null);
            }

            try {
               JSONObject openingHours = jsonObject.getJSONObject("opening_hours");
               // The twenty_four_hour flag takes precedence over the day_0 to day_6 fields, which
               // are read only when it is false.
               if (openingHours.optBoolean("twenty_four_hour", false)) {
                  station.hours = OpeningSchedule.createDefault();
               } else {
                  OpeningSchedule schedule = new OpeningSchedule(2);
                  for (int i = 0; i < 7; ++i) {
                     String daySpec = openingHours.optString("day_" + i, "");
                     if (!daySpec.isEmpty()) {
                        try {
                           // day_0 is Sunday, day_1..day_6 follow the enum order
                           schedule.addPeriod(new OpeningPeriod(i == 0 ? DayOfWeek.SO : DayOfWeek.values()[i - 1], daySpec));
                        } catch (Exception e) {
                        }
                     }
                  }

                  if (!schedule.isEmpty2()) {
                     station.hours = schedule;
                  }
               }
            } catch (Exception e) {
            }

            JSONArray serviceArray = jsonObject.optJSONArray("services");
            if (serviceArray != null) {
               ArrayList<String> services = new ArrayList<>(serviceArray.length());
               for (int i = 0; i < serviceArray.length(); ++i) {
                  String serviceName = serviceArray.getJSONObject(i).optString("display_name", (String) null);
                  // Services with a missing or empty display name are dropped; an empty result
                  // keeps the station's existing services value.
                  if (serviceName != null && !serviceName.isEmpty()) {
                     services.add(serviceName);
                  }
               }

               if (!services.isEmpty()) {
                  station.services = services;
               }
            }

            JSONArray paymentArray = jsonObject.optJSONArray("payment_methodes");
            if (paymentArray != null) {
               for (int i = 0; i < paymentArray.length(); ++i) {
                  String methodName = paymentArray.getJSONObject(i).optString("display_name", (String) null);
                  // Unlike services, an empty payment name is kept and only a missing one is
                  // dropped.
                  if (methodName != null) {
                     station.paymentMethods.add(methodName);
                  }
               }
            }

            return station;
         }
         case 6: {
            EnumSet catalogFuels = GuidStationCatalog.fuels;
            String guid = jsonObject.getJSONObject("Id").getString("Guid");
            // A missing brand defaults to "HEM"; the " Tankstelle" suffix is removed either way.
            String brand = jsonObject.optString("Marke", "HEM").replace(" Tankstelle", "");
            String street = jsonObject.optString("Street", "");
            String zip = jsonObject.optString("Zip", "");
            String city = jsonObject.optString("City", "");
            String operator = jsonObject.optString("OperatorName", "");
            double latitude = jsonObject.getDouble("Lat");
            double longitude = jsonObject.getDouble("Lng");
            // This branch, like kinds 7, 8, 10 and 11, applies no distance limit.
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            GuidStation station = new GuidStation(guid, brand, this.selectedFuel, longitude, latitude, distance, zip, city, street, EnumSet.noneOf(FuelType.class));
            station.operatorName = operator;
            return station;
         }
         case 7: {
            EnumSet catalogFuels = LinkStationCatalog.fuels;
            FuelType[] stationFuels = ScrapedGasStation.FUEL_TYPES;
            double latitude = jsonObject.getDouble("lat");
            double longitude = jsonObject.getDouble("lng");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            // postcode, city and street are read with getString, so a record missing any of them
            // fails the whole station.
            ScrapedGasStation station = new ScrapedGasStation(jsonObject.getString("link_1"), this.selectedFuel, longitude, latitude, distance, jsonObject.getString("postcode"), jsonObject.getString("city"), jsonObject.getString("street"));
            station.brandName = jsonObject.optString("operator_name", "");
            station.subtitle = jsonObject.optString("phone", "");
            return station;
         }
         case 8: {
            EnumSet catalogFuels = MolStationCatalog.fuels;
            FuelType[] productTypes = GasStation.PRODUCT_TYPES;
            double latitude = jsonObject.getDouble("lat");
            double longitude = jsonObject.getDouble("lng");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            // The postcode argument carries both postcode and id, e.g. "1234 / 56".
            return new GasStation(jsonObject.getLong("id"), jsonObject.optString("brand", "MOL"), longitude, latitude, distance, jsonObject.optString("postcode", "") + " / " + jsonObject.getLong("id"), jsonObject.optString("city", ""), jsonObject.optString("address", ""));
         }
         case 9: {
            ObjectHolder stationUrl = OilStationFinder.STATION_URL;
            SimpleDateFormat dateFormat = OtherStation.DATE_FORMAT;
            double latitude = jsonObject.getDouble("latitude");
            double longitude = jsonObject.getDouble("longitude");
            double distance = GeoUtils.distanceKm(latitude, longitude, this.localLongitude, this.localLatitude);
            if (distance > 40.0D) {
               throw new Exception("distance too big!");
            }

            JSONArray articles = jsonObject.getJSONArray("articles");
            EnumMap<FuelType, FuelPrice> prices = new EnumMap<>(FuelType.class);

            for (int i = 0; i < articles.length(); ++i) {
               JSONObject article = articles.getJSONObject(i);
               // This lookup is outside the per-article try, so an article without an id aborts
               // the whole station; an id with no mapped fuel is skipped.
               int articleId = article.getJSONObject("article").getInt("id");
               FuelType fuel = (FuelType) FuelTypeCatalog.byId.get(articleId);
               if (fuel != null) {
                  try {
                     String currency = article.optString("currency", "");
                     // Any case of "EUR" is shown as the euro sign; other currency codes are kept
                     // as given.
                     if (currency.equalsIgnoreCase("EUR")) {
                        currency = "\u20ac";
                     }

                     long time;
                     try {
                        String validFrom = article.getString("validFrom");
                        // remove the colon from a "+hh:mm" zone offset
                        if (validFrom.charAt(validFrom.length() - 3) == ':') {
                           // Example: an offset "+01:00" at the end becomes "+0100".
                           validFrom = validFrom.substring(0, validFrom.length() - 3) + validFrom.substring(validFrom.length() - 2);
                        }

                        DateFormat format = OtherStation.DATE_FORMAT;
                        // The format is a shared static SimpleDateFormat, which is not
                        // thread-safe, so parsing is serialized on it.
                        synchronized (format) {
                           time = format.parse(validFrom).getTime();
                        }
                     } catch (Exception e) {
                        System.out.println("***** ex=" + e);
                        e.printStackTrace();
                        time = 0L;
                     }

                     FuelPrice price;
                     // A time of 0 marks a failed date parse; the price is then built without a
                     // timestamp and the currency is set separately.
                     if (time > 0L) {
                        price = new PriceEntry(fuel, article.getDouble("price"), currency, time);
                     } else {
                        price = new PriceEntry(fuel, article.getDouble("price"));
                        price.currency = currency;
                     }

                     prices.put(fuel, price);
                  } catch (Exception e) {
                     System.out.println("***** ex=" + e);
                     e.printStackTrace();
                  }
               }
            }

            String stationType = jsonObject.getJSONObject("stationType").getString("name");
            // The station's first constructor argument is the first word of the station type name,
            // e.g. "Alpha Express" gives "Alpha".
            OtherStation station = new OtherStation(stationType.split(" ")[0], longitude, latitude, distance, jsonObject.optString("zip"), jsonObject.optString("city"), jsonObject.optString("street"), prices.keySet());
            station.stationType = stationType;

            for (FuelPrice price : prices.values()) {
               station.putPrice(price.fuelType, price);
            }

            station.stationId = jsonObject.getLong("id");
            station.url = jsonObject.optString("url");

            try {
               JSONArray contacts = jsonObject.optJSONArray("contact");
               if (contacts != null) {
                  for (int i = 0; i < contacts.length(); ++i) {
                     // When several PHONE contacts exist, the last one in the array wins.
                     if (contacts.getJSONObject(i).optString("type").equalsIgnoreCase("PHONE")) {
                        station.phone = contacts.getJSONObject(i).optString("value");
                     }
                  }
               }
            } catch (Exception e) {
            }

            try {
               OpeningSchedule schedule = new OpeningSchedule(2);
               JSONArray openingHours = jsonObject.getJSONArray("openingHours");

               for (int i = 0; i < openingHours.length(); ++i) {
                  try {
                     JSONObject entry = openingHours.getJSONObject(i);
                     // weekday is shifted by one to index DAY_BY_INDEX; a failing entry is printed
                     // and skipped while the rest are still added.
                     int dayIndex = entry.getInt("weekday") + 1;
                     String start = entry.getString("start");
                     String end = entry.getString("end");
                     // 00:00 to 00:00 means open all day
                     if (start.startsWith("00:00") && end.startsWith("00:00")) {
                        end = "24:00:00";
                     }

                     schedule.addPeriod(new OpeningPeriod(OtherStation.DAY_BY_INDEX[dayIndex], new LocalTime(start), new LocalTime(end)));
                  } catch (Exception e) {
                     e.printStackTrace();
                     System.out.println("***** ex=" + e);
                  }
               }

               if (!schedule.isEmpty2()) {
                  station.hours = schedule;
               }
            } catch (Exception e) {
            }

            try {
               JSONArray serviceArray = jsonObject.getJSONArray("services");
               // Any service without a name throws and leaves station.services untouched, even if
               // earlier names were read.
               ArrayList<String> services = new ArrayList<>(serviceArray.length());

               for (int i = 0; i < serviceArray.length(); ++i) {
                  services.add(serviceArray.getJSONObject(i).getString("name"));
               }

               if (!services.isEmpty()) {
                  station.services = services;
               }
            } catch (Exception e) {
            }

            try {
               JSONArray cardArray = jsonObject.getJSONArray("cards");
               ArrayList<String> cards = new ArrayList<>(cardArray.length());

               for (int i = 0; i < cardArray.length(); ++i) {
                  cards.add(cardArray.getJSONObject(i).getString("name"));
               }

               if (!cards.isEmpty()) {
                  station.cards = cards;
               }
            } catch (Exception e) {
            }

            return station;
         }
         case 10: {
            EnumSet catalogFuels = PetrolCatalog.fuels;
            FuelType[] stationFuels = PetrolStation.fuelTypes;
            long internalId = jsonObject.getLong("internalId");
            String name = jsonObject.optString("name", "Petrol");
            // Only the first element of the coordinates array is used.
            JSONObject coordinate = jsonObject.getJSONObject("location").getJSONArray("coordinates").getJSONObject(0);
            double longitude = coordinate.getDouble("lng");
            double latitude = coordinate.getDouble("lat");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            String postalCode = jsonObject.optString("postalCode", "");
            String city = jsonObject.optString("city", "");
            // Trimming removes the joining space when streetName or streetNumber is missing.
            String street = (jsonObject.optString("streetName", "") + " " + jsonObject.optString("streetNumber")).trim();
            PetrolStation station = new PetrolStation(longitude, latitude, distance, internalId, this.selectedFuel, name, postalCode, city, street);

            try {
               station.openingHours = PetrolStation.parseOpeningHours(jsonObject);
            } catch (Exception e) {
            }

            return station;
         }
         case 11: {
            EnumSet catalogFuels = SimpleStationCatalog.fuels;
            FuelType[] stationFuels = SimpleStation.fuelTypes;
            double latitude = jsonObject.getDouble("Latitude");
            double longitude = jsonObject.getDouble("Longitude");
            double distance = GeoUtils.distanceKm(this.localLatitude, this.localLongitude, longitude, latitude);
            SimpleStation station = new SimpleStation(jsonObject.getLong("Id"), longitude, latitude, distance, jsonObject.optString("PostalCode", ""), jsonObject.optString("City", ""), jsonObject.optString("StreetAddress", "") + "  " + jsonObject.optString("StreetNumber", ""), EnumSet.noneOf(FuelType.class));

            try {
               // WrongCountryException is passed on so the caller can tell this case apart; any
               // other failure from the detail fetch still returns the station with its basic
               // data.
               station.fetchDetails();
            } catch (WrongCountryException e) {
               throw e;
            } catch (Exception e) {
            }

            return station;
         }
         case 12: {
            EnumSet supportedFuels = ShellStationProvider.SUPPORTED_FUELS;
            // The factory receives longitude before latitude, in the same order as parseGeneric's
            // distance call.
            return GasStation4.fromJson(this.localLongitude, this.localLatitude, this.selectedFuel, jsonObject);
         }
         default:
            // Any kind outside 0 to 12 is treated as the generic record layout.
            return parseGeneric(jsonObject);
         }
      } catch (Throwable thrown) {
         // rethrow never returns; writing throw here tells the compiler that this path ends.
         throw rethrow(thrown);
      }
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call in parse2, so checked exceptions pass
      // through with no compile-time declaration; the cast is erased, so the original throwable is
      // thrown as is.
      throw (T) thrown;
   }
}
