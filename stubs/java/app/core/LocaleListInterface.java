package app.core;

import java.util.Locale;

/** Stand-in for androidx.core's LocaleListInterface (package-private there): a list of locales. */
public interface LocaleListInterface {
    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object getPlatformLocales();
}
