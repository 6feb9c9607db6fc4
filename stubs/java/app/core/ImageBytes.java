package app.core;

/** Stand-in for the ads SDK's downloaded image: its bytes. */
public final class ImageBytes {
    public final byte[] data;

    public ImageBytes(byte[] data) {
        this.data = data;
    }
}
