package app.core;

/** Stand-in for the ads SDK's subscriber type that its service factory hands out; callers use no member of it. */
public interface Subscriber {
}
