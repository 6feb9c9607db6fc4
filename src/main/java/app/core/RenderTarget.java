/*
 * Enum with two constants, Document and RenderOptions, whose ordinals are 0 and 1.
 */
package app.core;

public enum RenderTarget {
    Document,
    RenderOptions;

    private RenderTarget() {
    }
}
