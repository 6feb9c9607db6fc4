package app.core;

/** Stand-in for the ads SDK's ad-request policy type. */
public interface RequestPolicy {
}
