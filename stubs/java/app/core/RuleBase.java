package app.core;

/** Stand-in for the library's rule base that keeps one int value given by the subclass. */
public abstract class RuleBase {
    public final int value;

    public RuleBase(int value) {
        this.value = value;
    }
}
