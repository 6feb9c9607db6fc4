package app.core;

import android.content.Context;
import android.location.LocationManager;

import java.util.Collections;
import java.util.List;

/** The location supplier over the platform's fused provider, which blends GPS, network and sensors itself. */
public final class OnBackInvokedHandler extends LegacyBackHandler {
    public OnBackInvokedHandler(Context context) {
        super(context);
    }

    @Override
    public List<String> getProviders() {
        return Collections.singletonList(LocationManager.FUSED_PROVIDER);
    }
}
