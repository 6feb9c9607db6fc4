package app.core;

/**
 * Stand-in for the media library's VarintReader: the scratch space and state of reading one
 * EBML variable-length integer.
 */
public final class ReadBuffer {
    public final byte[] scratch = new byte[8];
    public int state;
    public int length;
}
