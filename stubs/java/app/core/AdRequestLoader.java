package app.core;

/** Stand-in for the ads SDK's loader of one ad request: its signal client, ad and reward parts and configuration. */
public final class AdRequestLoader {
    public final Client client;
    public final AdFactory ads;
    public final RewardFactory rewards;
    public final Object config;

    public AdRequestLoader(Client client, AdFactory ads, RewardFactory rewards, Object config) {
        this.client = client;
        this.ads = ads;
        this.rewards = rewards;
        this.config = config;
    }
}
