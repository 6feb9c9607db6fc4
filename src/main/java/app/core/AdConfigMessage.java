/*
 * A protobuf-lite style message that carries an ad configuration: a source id, several nested info
 * messages, two repeated-field lists, geo info and a delay. The static block builds one shared
 * default instance and registers it with the base class. The static setters write a field and set
 * its presence bit in bitField0_. dynamicMethod answers the base class's numbered requests by
 * returning schema info, new instances or the default.
 */
package app.core;

public final class AdConfigMessage extends GeneratedMessageBase {
   private static final AdConfigMessage DEFAULT_INSTANCE;
   /**
    * Presence bits: the setters below set 1 for sourceId_ and 8 for locationInfo_.
    */
   private int bitField0_;
   private int sourceId_;
   private SettingsMessage settings_;
   private UserInfoMessage userInfo_;
   private NetworkInfoMessage networkInfo_;
   private DeviceInfoMessage deviceInfo_;
   private LocationInfoMessage locationInfo_;
   private GenericProtoMessage appInfo_;
   private ProtoList fieldsSet_;
   private ProtoList fieldsCopy_;
   private GeoInfoMessage geoInfo_;
   private int delayMillis_;

    static {
      AdConfigMessage message = new AdConfigMessage();
      DEFAULT_INSTANCE = message;
      registerDefaultInstance(AdConfigMessage.class, message);
   }

   public AdConfigMessage() {
      // A new message starts with a delay of 1000 and with both lists pointing at the shared empty
      // list, so the lists are not null after construction.
      this.delayMillis_ = 1000;
      this.fieldsSet_ = ProtoEmpty.EMPTY;
      this.fieldsCopy_ = this.fieldsSet_;
   }

   public static AdConfigMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static AdConfigMessage emptyInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setSourceId(AdConfigMessage message, AdFormat newSourceId) {
      // Only the enum's number is stored. The bit still records an explicit set, even when that
      // number equals the int default of zero.
      message.sourceId_ = newSourceId.number;
      message.bitField0_ |= 1;
   }

   public static void setLocationInfo(AdConfigMessage message, LocationInfoMessage locationInfo) {
      message.locationInfo_ = locationInfo;
      message.bitField0_ |= 8;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageBase method, int arg) {
      // Requests are numbered from 1, so arg 1 lands in case 0. Arg 1 returns 1, arg 3 the schema
      // info, arg 4 a new message, arg 5 a new DefaultMessage and arg 6 the shared default. Arg 2
      // and any other value return null.
      switch(arg - 1) {
         case 0:
            return (byte) 1;
         case 2:
            Object[] objects = new Object[]{"", "", AdFormatValidator.INSTANCE, "", ProtoKey.INSTANCE, "", "", "",
                    RepeatedItemMessage.class, "", "", "", "", "", "", MapEntryMessage.class};
            ProtoInfo info = new ProtoInfo(DEFAULT_INSTANCE, "", objects);
            return info;
         case 3:
            return new AdConfigMessage();
         case 4:
            return new DefaultMessage();
         case 5:
            return DEFAULT_INSTANCE;
         default:
            return null;
      }
   }

   public final LocationInfoMessage getLocationInfoOrDefault() {
      // An unset nested message reads as the shared default instead of null, so callers can chain
      // getters on the result.
      LocationInfoMessage locationInfo = this.locationInfo_;
      if (locationInfo == null) {
         locationInfo = LocationInfoMessage.getDefaultInstance();
      }

      return locationInfo;
   }
}
