/*
 * Message holding an ad mode, AdOptions and a FlagsMessage, with the bits of zzd recording which
 * fields have been set. The static setters store a value and raise its bit. dynamicMethod answers
 * the message runtime's numbered requests with the default instance, a new instance, a builder or
 * schema info.
 */
package app.core;

public final class AdConfig extends LiteMessage {
    private static final AdConfig DEFAULT_INSTANCE = new AdConfig();
    /**
     * Presence bits: 1 for the mode in zze, 2 for zzf, 4 for zzg.
     */
    private int zzd;
    private int zze;
    private AdOptions zzf;
    private FlagsMessage zzg;

    static {
        LiteMessage.registerDefaultInstance(AdConfig.class, DEFAULT_INSTANCE);
    }

    public static AdConfigBuilder newBuilder() {
        return (AdConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AdConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setOptions(AdConfig adConfig, AdOptions adOptions) {
        // getClass() throws NullPointerException on null, so null options are rejected before
        // anything changes; setRelatedPlayerStyle has no such check.
        adOptions.getClass();
        adConfig.zzf = adOptions;
        adConfig.zzd |= 2;
    }

    public static void setRelatedPlayerStyle(AdConfig adConfig, FlagsMessage flagsMessage) {
        adConfig.zzg = flagsMessage;
        adConfig.zzd |= 4;
    }

    public static void setModeActive(AdConfig adConfig) {
        adConfig.zze = 1;
        adConfig.zzd = 1 | adConfig.zzd;
    }

    @Override // app.core.LiteMessage
    public final Object dynamicMethod(LiteMessage message, int method) {
        // Requests are numbered from 1; for example method 4 gives ordinal 3 and a new AdConfig,
        // and ordinal 5 the shared default. Unhandled ordinals return null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new AdConfig();
            }
            if (ordinal == 4) {
                return new AdConfigBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            return null;
        }
        Object[] objArr = {"", "", AdMode.DEFAULT_MODE, "", ""};
        AdConfig adConfig = DEFAULT_INSTANCE;
        return new ProtoInfo(adConfig, "", objArr);
    }
}
