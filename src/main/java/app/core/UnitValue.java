/*
 * Singleton value whose string form is kotlin.Unit.
 */
package app.core;

public final class UnitValue { //Kotlin Unit

    public static final UnitValue instance = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
