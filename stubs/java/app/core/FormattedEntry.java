package app.core;

/** Stand-in for a bundled labelled value that a debug string shows. */
public final class FormattedEntry {
    public final String label;
    public final Object value;

    public FormattedEntry(String label, Object value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }
}
