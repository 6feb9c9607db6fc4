package app.core;

/** Stand-in for protobuf's reader adapter that a schema reads a CodedInputStream through. */
public final class InputReaderAdapter {
    public final InputReader input;

    public InputReaderAdapter(InputReader input) {
        this.input = input;
        input.adapter = this;
    }
}
