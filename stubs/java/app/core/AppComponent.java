package app.core;

/** Stand-in for the ads SDK's dagger component: the bindings an ad request's loader graph takes from its parent. */
public final class AppComponent {
    public AppComponent parent;
    public DataModule dataModule;
    public AdapterModule adapterModule;
    // Set bindings (their providers hand out sets).
    public Provider2 fallbackAdapter;
    public Provider2 firstTask;
    public Provider2 secondTask;
    public Provider2 thirdTask;
    public Provider2 listItemB;
    // Single-value bindings.
    public Provider2 firstPlugin;
    public Provider2 secondPlugin;
    public Provider2 thirdPlugin;
    public Provider2 fourthPlugin;
    public Provider2 listItemA;
    public Provider2 configProvider;
    public Provider2 settings;
    public SettingsSupplier scheduler;
}
