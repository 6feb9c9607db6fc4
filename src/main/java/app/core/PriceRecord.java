/*
 * Holds a small message with a label, a url and three long timestamps, each setter recording
 * presence in a bit mask. Setters are static and change the record passed in. parseFrom reads
 * bytes through the schema registry into a fresh mutable instance, freezes it, checks it, and
 * turns lower-level failures into InvalidMessageException. The shared default instance is created
 * and registered in the static block, before any parse or builder call can use it.
 */
package app.core;

import java.io.IOException;

public final class PriceRecord extends GeneratedMessageBase {

    private long lastUpdated_;
    private long validFrom_;
    private long validUntil_;

    /**
     * Presence bits: 1 label, 2 url, 4 lastUpdated, 8 validFrom, 0x10 validUntil.
     */
    private int bitField;
    private String label_ = "";
    private String url_ = "";
    private static final PriceRecord DEFAULT_INSTANCE;

    public String getUrl() {
        return url_;
    }

    public String getLabel() {
        return label_;
    }

    public static PriceRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PriceRecord getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static void setLabel(PriceRecord record, String label) {
        // Throws NullPointerException for a null label before the record is touched; setUrl does
        // the same for url.
        label.getClass();
        record.bitField |= 1;
        record.label_ = label;
    }

    public static void setValidUntil(PriceRecord record, long validUntil) {
        record.bitField |= 0x10;
        record.validUntil_ = validUntil;
    }

    public static void setUrl(PriceRecord record, String url) {
        url.getClass();
        record.bitField |= 2;
        record.url_ = url;
    }

    public static void setLastUpdated(PriceRecord record, long lastUpdated) {
        record.bitField |= 4;
        record.lastUpdated_ = lastUpdated;
    }

    public static void setValidFrom(PriceRecord record, long validFrom) {
        record.bitField |= 8;
        record.validFrom_ = validFrom;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int method) {
        // Shifted by one: method 1 returns byte 1, 3 the schema info, 4 a new record, 5 a builder,
        // 6 the default instance, and 2 or any other value null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // field layout of the message schema
                Object[] objects = new Object[] {"", "", "", "", "", ""};
                String info = "";
                return new ProtoInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new PriceRecord();
            case 4:
                return new DefaultRequest();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static PriceRecord parseFrom(ByteSequence data) {
        try {
            GeneratedMessageBase defaultInstance = DEFAULT_INSTANCE;
            ExtensionLookup registry = ExtensionLookup.EMPTY;
            InputReader input = data.newInput();
            // Parsing fills a fresh mutable copy, never the shared default.
            GeneratedMessageBase message = defaultInstance.newMutableInstance();
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                InputReaderAdapter adapter = input.adapter;
                // Reuses the adapter already attached to the input when there is one.
                schema.mergeFrom(message, adapter == null ? new InputReaderAdapter(input) : adapter, registry);
                // Freezes the message only after the whole input has been merged.
                schema.makeImmutable(message);
            } catch (InvalidMessageException e) {
                // An exception flagged as coming from an input stream is wrapped anew; any other
                // is rethrown unchanged.
                throw e.fromInputStream ? new InvalidMessageException(e) : e;
            } catch (MissingFieldsException e) {
                throw new InvalidMessageException(e.getMessage());
            } catch (IOException e) {
                // A wrapped InvalidMessageException is unwrapped so callers see one exception
                // type.
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw new InvalidMessageException(e);
            } catch (RuntimeException e) {
                if (e.getCause() instanceof InvalidMessageException) {
                    throw (InvalidMessageException) e.getCause();
                }
                throw e;
            }
            // The last tag read must be 0, so input that stopped early fails here.
            input.checkLastTag(0);
            GeneratedMessageBase.checkInitialized(message);
            GeneratedMessageBase.checkInitialized(message);
            return (PriceRecord) message;
        } catch (Throwable thrown) {
            // Parse errors leave this method unchecked even though none are declared.
            throw sneakyThrow(thrown);
        }
    }

    public static DefaultRequest newBuilder() {
        return (DefaultRequest) DEFAULT_INSTANCE.createBuilder();
    }

    public long getLastUpdated() {
        return lastUpdated_;
    }

    public long getValidFrom() {
        return validFrom_;
    }

    public long getValidUntil() {
        return validUntil_;
    }

    public static PriceRecord parseFrom(ByteSequence is, ExtensionLookup extMap) {
        // Same parse through the shared helper, with a caller-supplied extension lookup.
        return (PriceRecord) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, is, extMap);
    }

    static {
        PriceRecord instance = new PriceRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageBase.registerDefaultInstance(PriceRecord.class, instance);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
