package app.core;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the ads library's ad manager: keeps the last load failure of an ad unit. */
public final class AdManager {
    public String lastError;
    public String lastFailedUnit;

    public static String describeError(LoadAdError error) {
        return error.getCode() + ": " + error.getMessage() + " (" + error.getDomain() + ")";
    }

    public synchronized void reportFailure(String error, String adUnitId) {
        lastError = error;
        lastFailedUnit = adUnitId;
        AdLogger.debug("Ad failed to load for " + adUnitId + ": " + error);
    }
}
