package app.core;

/**
 * The finder of the CLASSIC provider, created on first use.
 */
public final class ClassicSourceHolder extends BaseSource {
    public ClassicProvider source = null;

    public ClassicSourceHolder() {
        configure(3, 30.1);
    }

    @Override
    public final synchronized BaseStationSource getSource() {
        if (source == null) {
            source = new ClassicProvider();
        }
        return source;
    }
}
