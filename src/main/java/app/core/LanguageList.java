package app.core;

import android.app.LocaleManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The languages the app offers besides the system's, with their label strings. The choice is kept
 * in "gui.language" (before API 33) or as the per-app locale.
 */
public final class LanguageList {
    public final ArrayList languageCodes = new ArrayList();
    public final ArrayList labelIds = new ArrayList();
    public String currentLanguage = null;
    /** The settings page's language selector: position 0 is "system", i + 1 is languageCodes[i]. */
    public SelectionState selection = null;

    public LanguageList(String... codes) {
        for (String code : codes) {
            languageCodes.add(code);
            labelIds.add(labelOf(code));
        }
    }

    public static int labelOf(String code) {
        switch (code) {
            case "de":
                return R.string.language_de;
            case "es":
                return R.string.language_es;
            case "fr":
                return R.string.language_fr;
            case "it":
                return R.string.language_it;
            case "pt":
                return R.string.language_pt;
            default:
                return R.string.language_en;
        }
    }

    /** Stores the selected language and makes it the app's locale; "system" clears both. */
    public void apply(Context context, UnitsLookup prefs) {
        int position = selection == null ? 0 : selection.spinner.getSelectedItemPosition();
        currentLanguage = position > 0 ? (String) languageCodes.get(position - 1) : null;
        if (currentLanguage == null) {
            prefs.editor.remove("gui.language");
        } else {
            prefs.putString("gui.language", currentLanguage);
        }
        prefs.editor.commit();
        if (Build.VERSION.SDK_INT >= 33) {
            context.getSystemService(LocaleManager.class).setApplicationLocales(
                    currentLanguage == null ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(currentLanguage));
        }
    }

    /** The base context with the stored language applied, for activities before API 33. */
    public Context wrap(Context base) {
        if (Build.VERSION.SDK_INT >= 33) {
            return base;
        }
        String language = UnitsLookup.getPreferences().getString("gui.language", null);
        if (language == null || !languageCodes.contains(language)) {
            return base;
        }
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return base.createConfigurationContext(configuration);
    }
}
