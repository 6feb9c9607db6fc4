package app.core;

import android.os.Build;

/** Stand-in for androidx.webkit's feature check: whether the framework or the WebView APK offers a feature. */
public final class WebkitFeatureSupport {
    public final int frameworkSdk;

    public WebkitFeatureSupport(int frameworkSdk) {
        this.frameworkSdk = frameworkSdk;
    }

    public boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= frameworkSdk;
    }

    /** No WebView APK offers the support-library glue on this machine. */
    public boolean isSupportedByWebView() {
        return false;
    }
}
