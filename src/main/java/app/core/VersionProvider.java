/*
 * Singleton whose getVersion returns SdkCompat's SDK extension version on each call.
 */
package app.core;

public final class VersionProvider {
    public static final VersionProvider INSTANCE = new VersionProvider();

    public final int getVersion() {
        return SdkCompat.getSdkExtensionVersion();
    }
}
