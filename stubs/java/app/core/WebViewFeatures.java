package app.core;

/** Stand-in for androidx.webkit's WebViewFeatureInternal constants that this app reads. */
public final class WebViewFeatures {
    // The framework has force dark from API 29.
    public static final WebkitFeatureSupport FORCE_DARK = new WebkitFeatureSupport(29);

    private WebViewFeatures() {
    }
}
