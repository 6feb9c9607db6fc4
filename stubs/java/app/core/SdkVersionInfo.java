package app.core;

/** Stand-in for the UMP request's SDK part: the SDK version. */
public final class SdkVersionInfo {
    public String version;
}
