package app.core;

/** Stand-in for the ads SDK's task of a shared component with its options. */
public final class ComponentTask {
    public final SharedComponent component;
    public final ComponentOptions options;

    public ComponentTask(SharedComponent component, ComponentOptions options) {
        this.component = component;
        this.options = options;
    }
}
