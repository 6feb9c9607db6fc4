package app.core;

/** Stand-in for androidx.webkit's holder of the WebView APK's converter; there is no such APK here, so the converter is null. */
public final class WebkitConverterHolder {
    public static final WebkitConverterHolder INSTANCE = new WebkitConverterHolder();

    public final Object converter = null;

    private WebkitConverterHolder() {
    }
}
