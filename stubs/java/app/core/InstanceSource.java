package app.core;

/** Stand-in for the ads SDK's dagger provider of a listener registration. */
public interface InstanceSource extends Provider2 {
}
