package app.core;

/** Stand-in for CCT's NetworkConnectionInfo: the network type and mobile subtype an event was logged on. */
public final class NetworkInfo {
    public final NetworkKind networkType;
    public final MobileKind mobileSubtype;

    public NetworkInfo(NetworkKind networkType, MobileKind mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
