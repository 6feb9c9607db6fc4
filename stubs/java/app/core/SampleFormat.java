package app.core;

/**
 * Stand-in for the media library's EbmlProcessor: tells the EBML reader how to read each element
 * id (0 unknown, 1 master, 2 unsigned int, 3 string, 4 binary, 5 float).
 */
public interface SampleFormat {
    int getElementType(int id);
}
