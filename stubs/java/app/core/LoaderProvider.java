package app.core;

/** Stand-in for the ads SDK's dagger factory of a request loader (kind numbers the binding): a new loader over its parts on each get. */
public final class LoaderProvider implements InstanceFactory {
    public final ClientFactory clientFactory;
    public final AdFactory adFactory;
    public final RewardFactory rewardFactory;
    public final Provider2 config;
    public final int kind;

    public LoaderProvider(ClientFactory clientFactory, AdFactory adFactory, RewardFactory rewardFactory, Provider2 config, int kind) {
        this.clientFactory = clientFactory;
        this.adFactory = adFactory;
        this.rewardFactory = rewardFactory;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new AdRequestLoader(clientFactory.get(), adFactory, rewardFactory, config.get());
    }
}
