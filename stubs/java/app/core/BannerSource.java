package app.core;

/** Stand-in for the ads SDK's dagger module of a request: the request info whose response it provides. */
public final class BannerSource implements Provider2 {
    public final AdRequestContext.Info holder;

    public BannerSource(AdRequestContext.Info holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        return holder.response;
    }
}
