package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for dagger's set factory: a new set of the values of the single providers and of every
 * element of the collection providers, on each call.
 */
public final class SetProvider implements Provider2, ValueProvider {
    public final List individualProviders;
    public final List collectionProviders;

    public SetProvider(List individualProviders, List collectionProviders) {
        this.individualProviders = individualProviders;
        this.collectionProviders = collectionProviders;
    }

    @Override
    public Set get() {
        Set result = new HashSet();
        for (Object provider : individualProviders) {
            result.add(ProviderChecks.checkNotNull(((Provider2) provider).get()));
        }
        for (Object provider : collectionProviders) {
            result.addAll((Set) ((Provider2) provider).get());
        }
        return result;
    }

    public Set create() {
        return get();
    }
}
