package app.core;

/**
 * A choice shown by its label and stored as its value.
 */
public final class LabeledValue {
    public final CharSequence label;
    public final Object value;

    public LabeledValue(CharSequence label, Object value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(label);
    }
}
