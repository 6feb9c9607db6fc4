package app.core;

/** Stand-in for the ads SDK's configuration of an ad request: its format options. */
public final class AdRequestConfig {
    public final Options options;

    public AdRequestConfig(Options options) {
        this.options = options;
    }

    /** The request's format options: type 3 is a rewarded interstitial. */
    public static final class Options {
        public final int type;

        public Options(int type) {
            this.type = type;
        }
    }
}
