package app.core;

import android.content.Context;

/** Stand-in for the ads SDK's dagger module of the application context. */
public final class ContextModule implements ValueProvider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    public Context provide() {
        return context;
    }

    @Override
    public Object get() {
        return context;
    }
}
