package app.core;

/** Stand-in for firebase-encoders' EncoderConfig: where encoders for types are registered. */
public interface AdapterRegistry {
    AdapterRegistry registerTypeAdapter(Class type, ObjectEncoder encoder);
}
