package app.core;

import android.util.SparseArray;

/**
 * Stand-in for emoji2's MetadataRepo.Node: a trie over code points whose end nodes hold the glyph
 * of the emoji spelled by the path.
 */
public final class MetadataNode {
    public final SparseArray<MetadataNode> children;
    public FontGlyph data;

    public MetadataNode(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Adds the glyph under its code points start..end (inclusive). */
    public void put(FontGlyph glyph, int start, int end) {
        int codepoint = glyph.getCodepoint(start);
        MetadataNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(glyph, start + 1, end);
        } else {
            node.data = glyph;
        }
    }
}
