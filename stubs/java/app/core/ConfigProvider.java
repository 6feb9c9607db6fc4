package app.core;

/** Stand-in for the ads SDK's dagger provider of the ad configuration. */
public interface ConfigProvider extends Provider2 {
    /** The configuration as the ad request's configuration. */
    default AdRequestConfig getConfig() {
        return (AdRequestConfig) get();
    }
}
