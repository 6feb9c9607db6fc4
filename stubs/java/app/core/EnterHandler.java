package app.core;

import com.google.android.gms.ads.internal.client.zza;

/** Stand-in for the ads SDK's click listener of an attached ad view: a click goes to the controller's requester. */
public final class EnterHandler implements zza {
    public final AdViewController controller;

    public EnterHandler(AdViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdClicked() {
        controller.requester.onAdClicked();
    }
}
