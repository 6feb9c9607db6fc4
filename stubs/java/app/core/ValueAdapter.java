package app.core;

import java.io.IOException;

/** Stand-in for firebase-encoders' built-in value encoders merged into one class: kind 0 writes a String, kind 1 a Boolean. */
public final class ValueAdapter implements ObjectEncoder {
    public final int kind;

    public ValueAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        if (kind == 0) {
            ((ValueSink) context).writeString((String) value);
        } else {
            ((ValueSink) context).writeBoolean((Boolean) value);
        }
    }
}
