package app.core;

/** Stand-in for the bundled dagger's Factory: a provider that generated code builds. */
public interface InstanceFactory extends Provider2 {
}
