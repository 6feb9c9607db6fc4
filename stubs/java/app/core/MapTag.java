package app.core;

/** Stand-in for mapsforge's tag: a map file stores each as "key=value". */
public final class MapTag {
    public final String key;
    public final String value;

    public MapTag(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public MapTag(String tag) {
        final int split = tag.indexOf('=');
        this.key = split < 0 ? tag : tag.substring(0, split);
        this.value = split < 0 ? "" : tag.substring(split + 1);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MapTag && ((MapTag) o).key.equals(key) && ((MapTag) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() * 31 + value.hashCode();
    }

    @Override
    public String toString() {
        return key + '=' + value;
    }
}
