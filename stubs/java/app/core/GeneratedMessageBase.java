package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's generated-message base: keeps each message type's default instance
 * and answers through the generated hook dynamicMethod (1 = is initialized, 3 = schema info,
 * 4 = new instance, 5 = new builder, 6 = default instance). The schemas are blank in this app, so
 * only an empty input parses.
 */
public abstract class GeneratedMessageBase {
    private static final Map<Class<?>, GeneratedMessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
        DEFAULTS.put(type, instance);
    }

    public static <T extends GeneratedMessageBase> T getDefaultInstance(Class<T> type) {
        GeneratedMessageBase instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                // Loading the class runs its static block, which registers the default.
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULTS.get(type);
        }
        return type.cast(instance);
    }

    public abstract Object dynamicMethod(GeneratedMessageBase message, int method);

    /** A mutable copy of a repeated field, so a shared or built list is left as it is. */
    public static ProtoList mutableCopy(ProtoList list) {
        return new AbstractProtoList<>(list);
    }

    public final BaseRequest createBuilder() {
        return (BaseRequest) dynamicMethod(null, 5);
    }

    public final GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(null, 4);
    }

    public final byte[] toByteArray() {
        // Field numbers are not known from a blank schema, so only an unset message can be written.
        if (!equalsDefault()) {
            throw new IllegalStateException("No schema for " + getClass().getName());
        }
        return new byte[0];
    }

    private boolean equalsDefault() {
        GeneratedMessageBase blank = newMutableInstance();
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    if (!Objects.equals(field.get(this), field.get(blank))) {
                        return false;
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    public static GeneratedMessageBase checkInitialized(GeneratedMessageBase message) throws InvalidMessageException {
        Object state = message.dynamicMethod(null, 1);
        if (state instanceof Byte && (Byte) state == 0) {
            throw new InvalidMessageException("Message was missing required fields.");
        }
        return message;
    }

    public static GeneratedMessageBase parsePartial(GeneratedMessageBase defaultInstance, byte[] data, int length, ExtensionLookup registry) throws InvalidMessageException {
        if (length != 0) {
            // No field numbers are known from a blank schema.
            throw new InvalidMessageException("No schema for " + defaultInstance.getClass().getName());
        }
        return defaultInstance.newMutableInstance();
    }

    public static GeneratedMessageBase parseFrom(GeneratedMessageBase defaultInstance, ByteSequence data, ExtensionLookup registry) {
        try {
            return checkInitialized(parsePartial(defaultInstance, data.toByteArray(), data.size(), registry));
        } catch (InvalidMessageException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
