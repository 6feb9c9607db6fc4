package app.core;

/**
 * The finder of the Shell provider, created on first use.
 */
public final class ShellSourceHolder extends BaseSource {
    public ShellStationProvider source = null;

    public ShellSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new ShellStationProvider();
        }
        return source;
    }
}
