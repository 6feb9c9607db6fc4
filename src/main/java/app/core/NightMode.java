package app.core;

import at.mivania.android.gasstations.R;

/**
 * When the map switches to its night style: never, always, with the system's night flag, after
 * sunset (sun below -0.8333 degrees), after civil dusk (-6 degrees) or in the dark (light sensor).
 */
public enum NightMode {
    DAY(false),
    NIGHT(true),
    SYSTEM(false),
    SUNSET(false),
    CIVIL_TWILIGHT(false),
    LIGHT_SENSOR(false);

    /** Label of each mode, by ordinal. */
    public static final int[] labelIds = {R.string.nightModeDay, R.string.nightModeNight, R.string.system,
            R.string.nightModeSunset, R.string.nightModeTwilight, R.string.nightModeLightSensor};

    public final boolean night;

    NightMode(boolean night) {
        this.night = night;
    }

    /** The answer of the fixed modes; the others decide by sun, sensor or system. */
    public boolean isNight() {
        return night;
    }
}
