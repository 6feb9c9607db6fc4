package app.core;

/** Stand-in for ConstraintLayout's solver Dependency: something that is told when a node it depends on changes. */
public interface Dependency {
    void update(Dependency origin);
}
