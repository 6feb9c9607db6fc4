package app.core;

/**
 * The fuel types the providers know. The order is fixed: the selector ids are ordinals, and the
 * E-Control and MiSE requests map DIESEL (0), SUPER95 (2), AUTOGASLPG (13) and ERDGASCNG (14) by
 * ordinal.
 */
public enum FuelType {
    DIESEL("Diesel"),
    PREMIUMDIESEL("Premium Diesel"),
    SUPER95("Super 95"),
    SUPER95E10("Super E10"),
    SUPER95PLUS("Super 95 Plus"),
    PREMIUMSUPER("Premium Super"),
    SUPER98("Super 98"),
    SUPER98PLUS("Super 98 Plus"),
    SUPER92("Super 92"),
    E85("E85"),
    BIODIESEL("Biodiesel"),
    LKWDIESEL("LKW-Diesel"),
    ADBLUE("AdBlue"),
    AUTOGASLPG("Autogas (LPG)"),
    ERDGASCNG("Erdgas (CNG)");

    public final String label;

    FuelType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
