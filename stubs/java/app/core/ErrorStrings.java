package app.core;

import android.content.Context;

/** Stand-in for Play Services' error texts shown in place of a map that could not be made. */
public final class ErrorStrings {
    private ErrorStrings() {
    }

    public static String getErrorMessage(Context context, int errorCode) {
        return errorCode == 1 ? "This app won't run without Google Play services, which are missing from your phone."
                : "This app won't run unless you update Google Play services.";
    }

    public static String getButtonText(Context context, int errorCode) {
        return errorCode == 1 ? "Install" : "Update";
    }
}
