package app.core;

public final class NonNullName {

    // Always fails: the name check is handed a null value.
    public NonNullName(String string) {
        Preconditions2.checkNotNull("name", null);
        throw null;
    }
}
