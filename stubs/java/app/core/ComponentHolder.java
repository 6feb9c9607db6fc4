package app.core;

/** Stand-in for the ads SDK's dagger component factory of an ad request: the component it builds from. */
public final class ComponentHolder {
    public AppComponent component;
}
