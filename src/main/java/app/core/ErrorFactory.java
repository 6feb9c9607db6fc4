package app.core;

import android.content.Context;

/**
 * Builds the error a provider reports: "Country (host): cause". A SearchException passes through
 * unchanged so it is not wrapped twice.
 */
public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static SearchException create(int countryRes, String host, Throwable cause) {
        if (cause instanceof SearchException) {
            return (SearchException) cause;
        }
        String country;
        try {
            Context context = NetworkSingleton.getInstance().getContext();
            country = context.getString(countryRes);
        } catch (Exception e) {
            country = "";
        }
        String reason = cause == null ? null : cause.getLocalizedMessage();
        if (reason == null || reason.isEmpty()) {
            reason = cause == null ? "" : cause.getClass().getSimpleName();
        }
        return new SearchException(country + " (" + host + "): " + reason, cause);
    }

    public static SearchException createError(int countryRes, String host, Throwable cause) {
        return create(countryRes, host, cause);
    }

    public static SearchException wrap(int countryRes, String host, Throwable cause) {
        return create(countryRes, host, cause);
    }
}
