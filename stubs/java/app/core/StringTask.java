package app.core;

/** Stand-in for the ads SDK's small merged value object: a string and the kind it was made as. */
public final class StringTask {
    public final String value;
    public final int kind;

    public StringTask(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
