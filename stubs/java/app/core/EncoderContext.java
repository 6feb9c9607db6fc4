package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for firebase-encoders' protobuf encoder context: writes fields in protobuf wire format.
 * Each field's tag comes from its FieldTag property; zero and empty values are left out where the
 * caller asks to skip defaults, as protobuf does.
 */
public final class EncoderContext {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public EncoderContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    public EncoderContext add(FieldKey field, long value) throws IOException {
        if (value != 0) {
            writeVarint((long) tagOf(field) << 3);
            writeVarint(value);
        }
        return this;
    }

    public EncoderContext writeInt(FieldKey field, int value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0) {
            writeVarint((long) tagOf(field) << 3);
            writeVarint(value);
        }
        return this;
    }

    public EncoderContext writeString(FieldKey field, String value, boolean skipDefault) throws IOException {
        if (!skipDefault || !value.isEmpty()) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            writeVarint(((long) tagOf(field) << 3) | 2);
            writeVarint(bytes.length);
            output.write(bytes);
        }
        return this;
    }

    private static int tagOf(FieldKey field) {
        FieldTag tag = (FieldTag) field.getProperty(FieldTag.class);
        if (tag == null) {
            throw new ValueEncodingException("Field has no @Protobuf config");
        }
        return tag.tag();
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        output.write((int) value);
    }
}
