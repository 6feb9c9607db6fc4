/*
 * Returns the ICU time zone for UTC, looked up anew on each call.
 */
package app.core;

public abstract class TimeZones {

    public static android.icu.util.TimeZone getUtc() {
        return android.icu.util.TimeZone.getTimeZone("UTC");
    }

}
