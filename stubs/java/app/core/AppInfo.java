package app.core;

/** Stand-in for the UMP request's app part: package, label, version code. */
public final class AppInfo {
    public final int kind;
    public String packageName;
    public String label;
    public String version;

    public AppInfo(int kind) {
        this.kind = kind;
    }
}
