package app.core;

/** Stand-in for the ads SDK's ad size, the second part of a cached ad's key: equal sizes are equal keys. */
public final class KeyOptions {
    public final int width;
    public final int height;

    public KeyOptions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof KeyOptions && ((KeyOptions) obj).width == width && ((KeyOptions) obj).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }
}
