package app.core;

/** Stand-in for the ads SDK's generated ad-client component: the provider of its event reporter. */
public final class AdClientComponentImpl implements AdClientComponent {
    public final Provider2 posterProvider;

    public AdClientComponentImpl(Provider2 posterProvider) {
        this.posterProvider = posterProvider;
    }
}
