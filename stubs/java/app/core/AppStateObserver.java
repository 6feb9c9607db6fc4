package app.core;

/** Stand-in for the open-measurement SDK's observer of the app's focus and foreground state. */
public abstract class AppStateObserver {
    public abstract boolean hasWindowFocus();

    public abstract void setForeground(boolean foreground);
}
