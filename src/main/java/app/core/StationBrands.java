package app.core;

/**
 * The data sources of the brand stations that load their own details: name and web address, shown
 * as the station's source.
 */
public final class StationBrands {
    public static final ObjectHolder AVIA = ObjectHolder.create("AVIA", "https://www.avia.de", null);
    public static final ObjectHolder CLASSIC = ObjectHolder.create("CLASSIC", "https://www.classic-oil.de", null);
    public static final ObjectHolder INA = ObjectHolder.create("INA", "https://www.ina.hr", null);
    public static final ObjectHolder JET = ObjectHolder.create("JET", "https://www.jet-tankstellen.de", null);
    public static final ObjectHolder MOL = ObjectHolder.create("MOL", "https://tankstellenfinder.molaustria.at", null);
    public static final ObjectHolder SOCAR = ObjectHolder.create("SOCAR", "https://www.socarenergy.de", null);

    private StationBrands() {
    }
}
