package app.core;

import android.os.LocaleList;

import java.util.Locale;

/** Locale helpers for the language setting. */
public final class LocaleHelper {
    /** The first locale of the list, the one the system prefers. */
    public static Locale primaryLocale(LocaleList locales) {
        return locales.get(0);
    }
}
