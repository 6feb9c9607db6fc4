/*
 * Exposes a two-element feature array, PRIMARY then SECONDARY, filled once in the static
 * initializer.
 */
package app.core;

public abstract class SdkConstants {
  static {
    ApiFeature transportCapsMonitor = FeatureSet.PRIMARY;
    ApiFeature getCapsMonitor = FeatureSet.SECONDARY;
    defaults = new ApiFeature[] {transportCapsMonitor, getCapsMonitor};
  }

  public static final ApiFeature[] defaults;
}
