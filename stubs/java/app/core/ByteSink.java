package app.core;

/** Stand-in for the ads SDK's byte sink as the service factory hands it on; it calls no member of it. */
public class ByteSink {
}
