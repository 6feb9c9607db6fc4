/*
 * Lets a value encoder write exactly one string or boolean to an EncoderContext under a preset
 * field. A second write on the same instance throws. Callers set field and inline before writing,
 * and nothing here resets encoded.
 */
package app.core;

import java.io.IOException;

public final class SingleValueEncoderContext implements ValueSink {
    public final EncoderContext writer;
    public boolean encoded = false;
    public FieldKey field;
    public boolean inline = false;

    public SingleValueEncoderContext(EncoderContext writer) {
        this.writer = writer;
    }

    @Override
    public final ValueSink writeString(String value) throws IOException {
        if (this.encoded) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the writer runs, so a write that fails still counts as the one
        // value.
        this.encoded = true;
        this.writer.writeString(this.field, value, this.inline);
        return this;
    }

    @Override
    public final ValueSink writeBoolean(boolean value) throws IOException {
        if (this.encoded) {
            throw new ValueEncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.encoded = true;
        // Booleans are written as ints, 1 for true and 0 for false.
        this.writer.writeInt(this.field, value ? 1 : 0, this.inline);
        return this;
    }
}
