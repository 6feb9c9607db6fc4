package app.core;

/** Stand-in for the ads SDK's app-event listener: its single app-event call. */
public interface AppEventListener {
    void zzg();
}
