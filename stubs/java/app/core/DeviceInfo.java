package app.core;

/** Stand-in for the UMP request's device part (platform 2 = Android). */
public final class DeviceInfo {
    public int sdkVersion;
    public String model;
    public int platform;
}
