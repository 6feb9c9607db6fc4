package app.core;

/** Stand-in for a bundled weight source: the weight a choice is given. */
public interface Weighted {
    double getWeight();
}
