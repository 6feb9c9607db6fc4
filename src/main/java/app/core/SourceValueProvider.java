/*
 * Returns the source module's value field, read fresh on every get call.
 */
package app.core;

public final class SourceValueProvider implements Provider2 {
    public final SourceModule source;

    public SourceValueProvider(SourceModule source) {
        this.source=source;
    }

    @Override
    public final Object get() {
       return source.value;
    }

}
