/*
 * Turns on force-dark rendering for the given WebSettings. It prefers the framework API, then the
 * WebView support-library boundary interface reached by converting the settings. It throws
 * UnsupportedOperationException when neither supports the feature.
 */
package app.core;

import android.webkit.WebSettings;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public abstract class WebSettingsForceDark {
  public static void applyForceDark(WebSettings settings) {
    WebkitFeatureSupport feature = WebViewFeatures.FORCE_DARK;
    if (feature.isSupportedByFramework()) {
      FrameworkWebSettings.setForceDark(settings, 2);
    } else if (feature.isSupportedByWebView()) {
      ((WebSettingsBoundaryInterface) TypesUtil.castToBoundaryInterface(WebSettingsBoundaryInterface.class, ((WebkitToCompatConverterBoundaryInterface) WebkitConverterHolder.INSTANCE.converter).convertSettings(settings))).setForceDark(2);
    } else {
      throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    } 
  }
}
