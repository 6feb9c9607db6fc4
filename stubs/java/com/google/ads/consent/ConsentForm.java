package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

/**
 * Stand-in for the consent SDK's consent form: a plain dialog that asks whether ads may be
 * personalized and stores the answer in ConsentInformation.
 */
public final class ConsentForm {
    private final Context context;
    private final URL privacyUrl;

    public ConsentForm(Context context, URL privacyUrl) {
        this.context = context;
        this.privacyUrl = privacyUrl;
    }

    public AlertDialog show() {
        ConsentInformation information = ConsentInformation.getInstance(context);
        return new AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage("May ads be personalized for you?" + (privacyUrl != null ? "\n" + privacyUrl : ""))
                .setPositiveButton("Yes", (d, w) -> information.setConsentStatus(ConsentStatus.PERSONALIZED))
                .setNegativeButton("No", (d, w) -> information.setConsentStatus(ConsentStatus.NON_PERSONALIZED))
                .show();
    }
}
