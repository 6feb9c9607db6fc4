/*
 * Pairs a type with DefaultImpl, the same implementation class for every binding.
 */
package app.core;

public final class TypeBinding {
    public final Class type;
    public final Class implementation = DefaultImpl.class;

    public TypeBinding(Class type) {
        this.type = type;
    }
}
