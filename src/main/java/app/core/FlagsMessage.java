/*
 * Protobuf-style message with three optional fields. Each field's static setter sets a presence
 * bit in bitField0 along with the value. dynamicMethod answers the generic runtime's requests for
 * schema info, new instances, builders and the shared default.
 */
package app.core;

public final class FlagsMessage extends GeneratedMessageBase {
   private static final FlagsMessage DEFAULT_INSTANCE = new FlagsMessage();
   private int bitField0;
   private boolean enabled;
   private int level;
   private boolean verbose;

   static {
      GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
   }

   public static FlagsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Presence bits are enabled 1, verbose 2 and level 4; for example, setEnabled followed by
    * setLevel leaves bitField0 at 5.
    */
   public static void setEnabled(FlagsMessage message, boolean enabled) {
      message.bitField0 |= 1;
      message.enabled = enabled;
   }

   public static void setVerbose(FlagsMessage message, boolean verbose) {
      message.bitField0 |= 2;
      message.verbose = verbose;
   }

   public static FlagsMessageBuilder newBuilder() {
      return (FlagsMessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static void setLevel(FlagsMessage message, int level) {
      message.bitField0 |= 4;
      message.level = level;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageBase message, int method) {
      // Method codes are shifted down by one: 1 reports initialized, 3 gives schema info, 4 a new
      // message, 5 a builder and 6 the shared default; 2 and unknown codes return null.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
      case 3:
         return new FlagsMessage();
      case 4:
         return new FlagsMessageBuilder();
      case 5:
         return DEFAULT_INSTANCE;
      }
   }
}
