package app.core;

/** Stand-in for the flat-buffer root table (the metadata list) whose glyph vector FontGlyph reads. */
public final class FlatBufferFile extends FlatBufferTable {
}
