package app.core;

/**
 * Stand-in for protobuf-lite's schema registry. The messages of this app carry blank schemas, so
 * every type gets a schema that knows no field: empty input reads as the default message.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private static final Schema BLANK = new Schema() {
        @Override
        public void mergeFrom(Object message, InputReaderAdapter reader, ExtensionLookup registry) throws InvalidMessageException {
            if (reader.input.data.length != 0) {
                throw new InvalidMessageException("No schema for " + message.getClass().getName());
            }
        }

        @Override
        public void makeImmutable(Object message) {
        }
    };

    public Schema schemaFor(Class<?> type) {
        return BLANK;
    }
}
