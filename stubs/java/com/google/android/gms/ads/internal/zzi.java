package com.google.android.gms.ads.internal;

/** Stand-in for the ads SDK's component that owns a timing recorder (p). */
public final class zzi {
    public final Timings p = new Timings();

    /** Keeps the last timing; nothing is reported anywhere. */
    public static final class Timings {
        public int lastType;
        public long lastMillis;

        public void recordLatency(int type, long millis) {
            lastType = type;
            lastMillis = millis;
        }

        public void recordEvent(int type, long millis, Object first, Object second, String label) {
            lastType = type;
            lastMillis = millis;
        }
    }
}
