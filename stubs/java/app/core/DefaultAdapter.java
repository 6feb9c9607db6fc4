package app.core;

/** Stand-in for firebase-encoders' default fallback encoder: a type with no encoder is an error. */
public final class DefaultAdapter implements ObjectEncoder {
    public DefaultAdapter(int kind) {
    }

    @Override
    public void encode(Object value, Object context) {
        throw new ValueEncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
