package app.core;

/** Stand-in for the ads SDK's ad-loader parameters: the ad unit id. */
public final class AdLoaderParams {
    public final String adUnitId;

    public AdLoaderParams(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
