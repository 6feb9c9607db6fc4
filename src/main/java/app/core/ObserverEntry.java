package app.core;

/**
 * A registered table observer and the tables it watches.
 */
public final class ObserverEntry {
    public final TableObserver observer;
    public final String[] tables;

    public ObserverEntry(TableObserver observer, String[] tables) {
        this.observer = observer;
        this.tables = tables;
    }
}
