/*
 * Supplies message metadata for generated message classes by asking each class's default instance
 * for it through dynamicMethod; classes outside GeneratedMessageBase are rejected with
 * IllegalArgumentException. INSTANCE is a shared instance.
 */
package app.core;

public final class MessageInfoFactory implements MessageFactory {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public final MessageInfo messageInfoFor(Class type) {
        if (!GeneratedMessageBase.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException(
                    "Unsupported message type: " + type.getName());
        } else {
            try {
                GeneratedMessageBase message =
                        GeneratedMessageBase.getDefaultInstance(
                                type.asSubclass(GeneratedMessageBase.class));
                // Any failure while fetching the default instance or its info is wrapped in a
                // RuntimeException that names the type.
                return (MessageInfo) message.dynamicMethod(null, 3);
            } catch (Exception e) {
                throw new RuntimeException(
                        "Unable to get message info for " + type.getName(), e);
            }
        }
    }

    @Override
    public final boolean isSupported(Class messageType) {
        return GeneratedMessageBase.class.isAssignableFrom(messageType);
    }
}
