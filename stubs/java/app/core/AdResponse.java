package app.core;

/** Stand-in for the ads SDK's ad response: the banner it carries, if any. */
public final class AdResponse {
    public final BannerAdParcel banner;

    public AdResponse(BannerAdParcel banner) {
        this.banner = banner;
    }
}
