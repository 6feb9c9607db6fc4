package app.core;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Stand-in for Tink's parser index: a key type's id together with the serialization class it is read from. */
public final class ParserKey {
    public final ByteSequence objectId;
    public final Class serializationClass;

    public ParserKey(ByteSequence objectId, Class serializationClass) {
        this.objectId = objectId;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ParserKey)) {
            return false;
        }
        ParserKey other = (ParserKey) obj;
        return other.serializationClass.equals(serializationClass)
                && Arrays.equals(other.objectId.toByteArray(), objectId.toByteArray());
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(objectId.toByteArray()) + serializationClass.hashCode();
    }

    @Override
    public String toString() {
        return serializationClass.getSimpleName() + ", object identifier: " + new String(objectId.toByteArray(), StandardCharsets.US_ASCII);
    }
}
