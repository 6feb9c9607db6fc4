package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's dagger provider of a multibound set. */
public interface ListSupplier extends SourceSupplier {
    @Override
    Set get();
}
