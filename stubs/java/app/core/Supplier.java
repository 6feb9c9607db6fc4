package app.core;

/** Stand-in for the ads SDK's dagger factory, under the name its set and signal factories use. */
public interface Supplier extends Provider2 {
}
