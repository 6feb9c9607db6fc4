package app.core;

import android.app.Activity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * The ads consent check: asks the consent SDK for the user's status; ActionBarTabs' consent role
 * then brings the consent form back once the interval since the last prompt has passed.
 */
public final class ConsentManager {
    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }

    public void check(Activity activity, TimeUnit unit, UnitsLookup store) {
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(Assertions.publisherIds,
                new ActionBarTabs(this, unit, store, activity));
    }

    public void requestConsent(Activity activity) {
        URL privacyUrl = null;
        try {
            privacyUrl = new URL(Assertions.privacyPolicyUrl);
        } catch (MalformedURLException e) {
            // the form is shown without the link
        }
        new ConsentForm(activity, privacyUrl).show();
    }

    /** Consent is managed once AppSetup.initAds has set the publisher ids. */
    public static final class Settings {
        public boolean isEnabled() {
            return Assertions.publisherIds != null;
        }
    }
}
