/*
 * Holds a name and a value string and plugs into GeneratedMessageBase through one shared default
 * instance registered at class load. The static setters write a field and set its presence bit.
 * dynamicMethod answers the base class's requests for builders, fresh instances, message info and
 * the default.
 */
package app.core;

public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence flags: bit 1 marks name_ as set and bit 2 marks value_ as set; this class only adds
     * bits, never clears them.
     */
    private int bitField0_;

    private String name_ = "";

    private String value_ = "";

    static {
        ConfigMessage defaultInstance = new ConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, defaultInstance);
    }

    public static DefaultConfig2 newBuilder() {
        return (DefaultConfig2) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConfigMessage configMessage, String name) {
        // getClass() throws NullPointerException on a null name before the bit or field changes,
        // so a failed call leaves the message untouched; setValue does the same.
        name.getClass();
        configMessage.bitField0_ |= 1;
        configMessage.name_ = name;
    }

    public static void setValue(ConfigMessage configMessage, String value) {
        value.getClass();
        configMessage.bitField0_ |= 2;
        configMessage.value_ = value;
    }

    // Answers the generated-message operations selected by index
    @Override
    public final Object dynamicMethod(GeneratedMessageBase message, int i) {
        // Shifting by one maps i=1 to the byte 1 reply, i=3 to a ProtoInfo on the default
        // instance, i=4 to a new message, i=5 to a new builder and i=6 to the default; i=2 and all
        // other values give null.
        int step = i - 1;
        if (step != 0) {
            if (step != 2) {
                if (step != 3) {
                    if (step != 4) {
                        if (step != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new DefaultConfig2();
                }
                return new ConfigMessage();
            }
            Object[] objArr = {"", "", ""};
            ConfigMessage defaultInstance = DEFAULT_INSTANCE;
            return new ProtoInfo(defaultInstance, "", objArr);
        }
        return (byte) 1;
    }
}
