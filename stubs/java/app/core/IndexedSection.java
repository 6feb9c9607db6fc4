package app.core;

/** Stand-in for the map-file reader's sub-file parameters: where its block index lies and how many entries it has. */
public final class IndexedSection {
    public long entryCount;
    public long indexStart;
    public long indexEnd;
}
