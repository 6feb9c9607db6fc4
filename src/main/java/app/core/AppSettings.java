package app.core;

/** Settings the app keeps while it runs: how many pro purchases the store reported. */
public final class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    public volatile int purchaseCount;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public void setPurchaseCount(int count) {
        this.purchaseCount = count;
    }
}
