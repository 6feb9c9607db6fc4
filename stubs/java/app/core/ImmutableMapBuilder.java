package app.core;

/**
 * Stand-in for Guava's ImmutableMap.Builder as ImmutableHashMap.buildTable uses it: where a
 * repeated key is recorded instead of thrown.
 */
public final class ImmutableMapBuilder {
    public EntryTriple duplicateKeyException;
}
