package app.core;

import android.os.Bundle;

/** Stand-in for the ads SDK's ad-size configuration of a loader: its settings. */
public final class AdLoadConfig {
    public final Bundle settings;

    public AdLoadConfig(Bundle settings) {
        this.settings = settings;
    }
}
