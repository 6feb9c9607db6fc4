package app.core;

/** Stand-in for the entry a Tink serialization registry keeps per parser key. */
public final class ParametersParserEntry {
    public final ParametersParser parser;

    public ParametersParserEntry(ParametersParser parser) {
        this.parser = parser;
    }
}
