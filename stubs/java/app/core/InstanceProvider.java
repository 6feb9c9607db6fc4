package app.core;

/** Stand-in for the ads SDK's dagger module method: provides one instance. */
public interface InstanceProvider {
    Object provide();
}
