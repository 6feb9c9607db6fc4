package app.core;

/** Stand-in for the flat-buffer metadata item reader that FontGlyph repositions per glyph. */
public final class FlatBufferReader extends FlatBufferTable {
}
