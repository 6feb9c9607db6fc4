package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's dagger provider of the application context. */
public interface ContextSupplier extends SourceSupplier {
    Context getContext();
}
