/*
 * Builds a fuel station from one JSON detail record and exposes it through the GasStation2
 * getters. fromJson reads name, brand and address first, then fills prices, opening hours,
 * services and payment methods in separate try blocks, so a broken section is logged and left out
 * instead of failing the whole station. The resultado and Morada objects, Nome, Marca, Latitude
 * and Longitude are required, and a missing one throws JSONException to the caller. Empty hours,
 * services or payment lists leave the matching field null, and the list getters turn null into the
 * shared empty list.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DgegGasStation extends GasStation2 {

    /**
     * SimpleDateFormat keeps mutable parse state, so every parse locks on this shared instance.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * One shared source descriptor, returned by getSource for every station.
     */
    public static final ObjectHolder SOURCE = ObjectHolder.create("dgeg.gov.pt",
            "https://precoscombustiveis.dgeg.gov.pt/", null);

    /**
     * Id given by the caller of fromJson; it also serves as the provider id string and tags every
     * log line.
     */
    public final int stationId;

    public String brand = "";
    public String name = "";
    /**
     * Stays null unless fromJson parsed at least one open period.
     */
    public OpeningSchedule schedule = null;
    /**
     * Null unless at least one service was read; getServices maps null to an empty list.
     */
    public ArrayList services = null;
    /**
     * Null unless at least one method was read; getAmenities maps null to an empty list.
     */
    public ArrayList paymentMethods = null;


    public DgegGasStation(int stationId, String brand, double longitude, double latitude, double distance, String postalCode, String city,
                           String street, Set fuelTypes) {

        super(brand, longitude, latitude, postalCode, city, street, fuelTypes);

        this.stationId = stationId;
    }

    /**
     * Turns null into an empty string and newlines into spaces before trimming, e.g. " Rua A\nLote
     * 2 " becomes "Rua A Lote 2".
     */
    public static String cleanText(String string) {
        return string != null ? string.replace('\n', ' ').trim() : "";
    }

    /**
     * originLongitude and originLatitude give the search point for the distance; fuelType selects
     * one price from the parsed map.
     */
    public static DgegGasStation fromJson(JSONObject jsonObject, FuelType fuelType, double originLongitude, double originLatitude, int stationId) throws JSONException {
        DgegGasStation gasStation;
        JSONObject result = jsonObject.getJSONObject("resultado");
        JSONObject address = result.getJSONObject("Morada");
        String name = cleanText(result.getString("Nome"));
        String brand = cleanText(result.getString("Marca"));
        String postalCode = cleanText(address.optString("CodPostal"));
        String city = cleanText(address.optString("Localidade"));
        String street = cleanText(address.optString("Morada"));
        double latitude = address.getDouble("Latitude");
        double longitude = address.getDouble("Longitude");

        OpeningSchedule openingHours = new OpeningSchedule(2);

        // EnumMap keeps one price per fuel type in enum order; a later entry of the same type
        // replaces the earlier one.
        EnumMap<FuelType, FuelPrice> fuelsToCostsMap = new EnumMap(FuelType.class);
        // A day range stays null when that day is closed, its text cannot be parsed, or the whole
        // schedule section fails.
        LocalTime[] saturday = null;
        LocalTime[] sunday = null;
        LocalTime[] holiday = null;
        ArrayList payments = null;
        ArrayList services = null;
        try {
            JSONArray combustiveis = result.getJSONArray("Combustiveis");
            for (int i2 = 0; i2 < combustiveis.length(); i2++) {
                // Each fuel entry is parsed on its own, so one bad entry is logged and skipped
                // without losing the others.
                try {
                    JSONObject fuel = combustiveis.getJSONObject(i2);
                    Date date = null;
                    try {
                        synchronized (DATE_FORMAT) {
                            date = DATE_FORMAT.parse(fuel.getString("DataAtualizacao"));
                        }
                    } catch (Exception e) {
                        // without a valid update date the price stays undated
                    }
                    // new GregorianCalendar uses the default time zone, the same zone the
                    // formatter parsed the text in.
                    GregorianCalendar scdate = null;
                    if (date != null) {
                        scdate = new GregorianCalendar();
                        scdate.setTime(date);
                    }
                    // Fuel names the registry does not know yield null and are dropped.
                    FuelType type = FuelTypeRegistry.byName(fuel.getString("TipoCombustivel"));
                    if (type != null) {
                        // The price text is cut at the first space and its decimal comma made a
                        // point, e.g. "1,789 €/litro" becomes 1.789.
                        PriceEntry priceEntry = new PriceEntry(type, Double.parseDouble(fuel.getString("Preco").split(" ")[0].replace(',', '.')), "€", scdate);
                        fuelsToCostsMap.put(type, priceEntry);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("***** (1) id=" + stationId + ": " + e.toString());
                }
            }
            try {
                // A missing HorarioPosto throws here and leaves the schedule empty; a missing day
                // key becomes "" via optString, which parseSchedule turns into null.
                JSONObject horario = result.getJSONObject("HorarioPosto");
                String horarioUtil = horario.optString("DiasUteis");
                String horarioSabado = horario.optString("Sabado");
                String horarioDomingo = horario.optString("Domingo");
                String horarioFeriado = horario.optString("Feriado");
                LocalTime[] weekdays = parseSchedule(stationId, horarioUtil);
                saturday = parseSchedule(stationId, horarioSabado);
                sunday = parseSchedule(stationId, horarioDomingo);
                holiday = parseSchedule(stationId, horarioFeriado);
                if (saturday != null) {
                    openingHours.addPeriod(new OpeningPeriod(DayOfWeek.SA, saturday));
                }
                if (sunday != null) {
                    openingHours.addPeriod(new OpeningPeriod(DayOfWeek.SO, sunday));
                }
                if (holiday != null) {
                    openingHours.addPeriod(new OpeningPeriod(DayOfWeek.FE, holiday));
                }
                if (weekdays != null) {
                    // the first five days are the working days
                    for (int i3 = 0; i3 <= 4; i3++) {
                        openingHours.addPeriod(new OpeningPeriod(DayOfWeek.values()[i3], weekdays));
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                System.out.println("***** (2) id=" + stationId + ": " + e2.toString());
            }
            try {
                // A missing Servicos array leaves services null; if an element fails midway, the
                // entries read so far are kept.
                JSONArray array = result.getJSONArray("Servicos");
                services = new ArrayList(array.length());
                for (int i4 = 0; i4 < array.length(); i4++) {
                    services.add(array.getJSONObject(i4).getString("Descritivo"));
                }
            } catch (Exception e3) {
                // services are optional
            }

            try {
                JSONArray array = result.getJSONArray("MeiosPagamento");
                payments = new ArrayList(array.length());
                for (int i4 = 0; i4 < array.length(); i4++) {
                    String dm = array.getJSONObject(i4).getString("Descritivo");
                    // An entry equal to "Dinheiro", ignoring case, is replaced by the app's
                    // R.string.cash text; all other names pass through unchanged.
                    if (dm.equalsIgnoreCase("Dinheiro")) {
                        dm = NetworkSingleton.getInstance().getContext().getString(R.string.cash);
                    }
                    payments.add(dm);
                }
            } catch (Exception e4) {
                e4.printStackTrace();
                System.out.println("***** (4) id=" + stationId + ": " + e4.toString());
            }
        } catch (Exception e5) {
            e5.printStackTrace();
            System.out.println("***** (5) id=" + stationId + ": " + e5.toString());
        }
        FuelPrice fuelPrice = (FuelPrice) fuelsToCostsMap.get(fuelType);
        double distance = GeoUtils.distance(latitude, longitude, originLongitude, originLatitude);
        // The constructor receives only the set of fuel types; each price is then copied in
        // separately.
        gasStation = new DgegGasStation(stationId, brand, longitude, latitude, distance, postalCode, city, street, fuelsToCostsMap.keySet());
        for (FuelType key : fuelsToCostsMap.keySet()) {
            gasStation.putPrice(key, (FuelPrice) fuelsToCostsMap.get(key));
        }
        gasStation.brand = brand;
        gasStation.name = name;
        // Fields are set only when non-empty, so the getters can treat null as no data.
        if (!openingHours.isEmpty2()) {
            gasStation.schedule = openingHours;
        }
        if (services != null && !services.isEmpty()) {
            gasStation.services = services;
        }
        if (payments != null && !payments.isEmpty()) {
            gasStation.paymentMethods = payments;
        }
        return gasStation;
    }

    /**
     * Returns an [open, close] pair, or null for closed or unreadable text. Any "24 horas" gives
     * 00:00 to 24:00; otherwise "07:00-00:00" splits on the dash and the closing "00:00" becomes
     * "24:00", so the day ends at midnight rather than before it opens.
     */
    public static LocalTime[] parseSchedule(int stationId, String str) {
        try {
            // Null text throws NullPointerException here, which the catch below turns into null.
            String lowerCase = str.toLowerCase();
            if (lowerCase.contains("24 horas")) {
                return new LocalTime[]{new LocalTime(0, 0), new LocalTime(24, 0)};
            } else if (lowerCase.contains("fechado")) {
                return null;
            } else {
                String[] split = lowerCase.split("-");
                if (split[1].equals("00:00")) {
                    split[1] = "24:00";
                }
                return new LocalTime[]{new LocalTime(split[0]), new LocalTime(split[1])};
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("***** (0) id=" + stationId + ": " + e.toString());
            return null;
        }
    }

    @Override
    public final long getNumericId() {
        return (long) stationId;
    }

    @Override
    public final String getProviderId() {
        return "" + stationId;
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return schedule;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final DisplayItem getSource() {
        return SOURCE;
    }

    @Override
    public final String getBrandName() {
        // Reports the data source name, while the station's own brand stays in the brand field.
        return "dgeg.gov.pt";
    }

    @Override
    public final Drawable getIcon() {
        // The icon is looked up by the station's brand together with the "pt" key.
        return IconProvider.get().load(this.brand, "pt");
    }

    @Override
    public final List getAmenities() {
        List list;
        // Payment methods serve as amenities; null or empty yields the shared EMPTY_LIST.
        if (paymentMethods == null || paymentMethods.isEmpty()) {
            list = GasStation2.EMPTY_LIST;
        } else {
            list = paymentMethods;
        }
        return list;
    }

    @Override
    public final List getServices() {
        List list;
        if (services == null || services.isEmpty()) {
            list = GasStation2.EMPTY_LIST;
        } else {
            list = services;
        }
        return list;
    }
}
