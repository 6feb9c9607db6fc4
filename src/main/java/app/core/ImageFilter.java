/*
 * Colour filters an image can use, with NONE meaning no filtering.
 */
package app.core;

public enum ImageFilter {
    GRAYSCALE,
    GRAYSCALE_INVERT,
    INVERT,
    NONE,
    ;
}
