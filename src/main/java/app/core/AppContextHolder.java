package app.core;

import android.content.Context;

/** The application context for code that is given none; the holder is the lock for it. */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context context;

    // The ads request component (ConfigCallable) reads the context through the holder.
    public Context get() {
        return context;
    }

    public static AppContextHolder getInstance() {
        synchronized (INSTANCE) {
            if (INSTANCE.context == null) {
                INSTANCE.context = NetworkSingleton.getInstance().getContext();
            }
        }
        return INSTANCE;
    }
}
