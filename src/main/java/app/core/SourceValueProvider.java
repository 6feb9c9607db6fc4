package app.core;

public final class SourceValueProvider implements ObjectProvider {
    public final ValueSource source;

    public SourceValueProvider(ValueSource source) {
        this.source=source;
    }

    /**
     * Reads the source's value on every call, with no caching.
     */
    @Override
    public final Object get() {
       return source.value;
    }

}
