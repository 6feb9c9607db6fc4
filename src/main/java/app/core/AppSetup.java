package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import at.mivania.android.gasstations.GasStationsApp;
import at.mivania.android.gasstations.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public abstract class AppSetup {
    public static volatile PurchaseOptionsPanel instance;

    /**
     * Double-checked lazy singleton: the volatile field plus the class lock create one panel. Its
     * subscription state is set before the panel is published, so no caller sees it without that
     * value.
     */
    public static ContributionProvider getInstance() {
        if (instance == null) {
            synchronized (AppSetup.class) {
                if (instance == null) {
                    PurchaseOptionsPanel panel = new PurchaseOptionsPanel();
                    ((ObservableValue) panel.subscriptionState).setValue(Boolean.TRUE);
                    instance = panel;
                }
            }
        }

        return instance;
    }

    /**
     * Returns the primary locale of the system configuration.
     */
    public static Locale getDefaultLocale() {
        // LocaleList exists only from API 24 (N); older releases expose a single locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? LocaleHelper.primaryLocale(Resources.getSystem().getConfiguration().getLocales()) : Resources.getSystem().getConfiguration().locale;
    }

    public static void initAds() {
        final GasStationsApp application = GasStationsApp.getInstance();
        AdProviderRegistry registry;
        // The registry is created lazily under its class lock.
        synchronized (AdProviderRegistry.class) {
            if (AdProviderRegistry.instance == null) {
                AdProviderRegistry.instance = new AdProviderRegistry();
            }
            registry = AdProviderRegistry.instance;
        }
        ChoiceRegistry providers = (ChoiceRegistry) Collections.unmodifiableMap(registry.entries).get("huawei");
        boolean useHuaweiAds = false;
        if (providers != null && providers.hasEntries() && providers.hasEntries()) {
            useHuaweiAds = true;
        }
        // TreeMap iterates keys in sorted order, so "am" is registered before "hu".
        Map<String, List<AdUnit>> adUnits = new TreeMap<>();
        Map<String, ChoiceRegistry> adProviders = new TreeMap<>();

        adProviders.put("am", AdMobAds.getProvider());
        adUnits.put("am", Arrays.asList(new AdUnit(
                useHuaweiAds ? "ca-app-pub-0000000000000000/1111111111" : "ca-app-pub-0000000000000000/2222222222")));
        if (useHuaweiAds) {
            adProviders.put("hu", providers);
            adUnits.put("hu", Arrays.asList(new AdUnit("HUAWEI_AD_SLOT_ID")));
        }

        // A network key with no provider entry falls back to FallbackAds.
        for (String adNetworkCustomIdentifier : adUnits.keySet()) {
            Collection<AdUnit> adUnits1 = adUnits.get(adNetworkCustomIdentifier);
            if (adUnits1 != null) {
                for (AdUnit adUnit : adUnits1) {
                    ChoiceRegistry adProvider = adProviders.get(adNetworkCustomIdentifier);
                    if (adProvider == null) {
                        if (adNetworkCustomIdentifier.equalsIgnoreCase("du"))
                            adProvider = FallbackAds.getProvider();
                        else
                            adProvider = FallbackAds.getProvider();
                    }
                    adProvider.register("", adUnit.id);
                }
            }
        }
        Assertions.privacyPolicyUrl = application.getString(R.string.privacyUrl).replace("https","http");
        Assertions.publisherIds = new String[]{"pub-0000000000000000"};
        Assertions.consentCallback = new ConsentCallback(1);
    }

    /**
     * Resets both the JVM default and this context's configuration to the system locales, which
     * undoes any override applied by setLocale.
     */
    public static void applyLocale(final Context ctx) {
        Locale.setDefault(getDefaultLocale());

        final Configuration c = ctx.getResources().getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList systemLocales = Resources.getSystem().getConfiguration().getLocales();

            c.setLocales(systemLocales);
            // Layout direction follows the primary locale, so right-to-left languages mirror the
            // layout.
            c.setLayoutDirection(LocaleHelper.primaryLocale(systemLocales));
        } else {
            Locale systemLocale = getDefaultLocale();
            c.locale = systemLocale;
            c.setLayoutDirection(systemLocale);
        }

        ctx.getResources().updateConfiguration(c,
                ctx.getResources().getDisplayMetrics());
    }

    /**
     * An empty lang means following the system. Otherwise only a language is set, with no region.
     * lang must not be null.
     */
    public static void setLocale(Context ctx, String lang) {
        if (!lang.isEmpty()) {
            final Locale newLocale = new Locale(lang);
            Locale.setDefault(newLocale);

            final Configuration c = ctx.getResources().getConfiguration();
            c.locale = newLocale;
            c.setLayoutDirection(newLocale);
            ctx.getResources().updateConfiguration(c,
                    ctx.getResources().getDisplayMetrics());
        } else {
            applyLocale(ctx);
        }
    }
}
