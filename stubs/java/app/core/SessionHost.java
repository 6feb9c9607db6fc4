package app.core;

/** Stand-in for the ads SDK's owner of an ad session. */
public interface SessionHost {
}
