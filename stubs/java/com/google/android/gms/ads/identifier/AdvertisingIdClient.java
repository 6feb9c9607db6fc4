package com.google.android.gms.ads.identifier;

import android.content.Context;

import app.core.PlayServicesException;

import java.io.IOException;

/**
 * Stand-in for the ads SDK's advertising-id client. There is no Play services here, so the answer
 * is the all-zero id that a user who limits ad tracking gets; the context is not needed.
 */
public final class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException, PlayServicesException {
        return new Info("00000000-0000-0000-0000-000000000000");
    }

    /** The advertising id. */
    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
