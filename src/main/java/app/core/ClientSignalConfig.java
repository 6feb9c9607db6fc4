/*
 * Protobuf-style message with one shared default instance, which the static block registers when
 * the class loads. Static setters write a field and set its presence bit in bitField0.
 * dynamicMethod serves the runtime's requests by number: a new instance, a builder, schema info,
 * or the memoized initialized flag.
 */
package app.core;

public final class ClientSignalConfig extends GeneratedMessageBase {
  private static final ClientSignalConfig DEFAULT_INSTANCE = new ClientSignalConfig();

  private int bitField0;
  private int version;
  private String packageName;
  private String sessionId;
  private SignalInfo signalInfo;
  private ProtoList entries;
  private int format;
  private int platform;
  private SignalMetadata metadata;


  /**
   * A value of 2 means not yet computed; dynamicMethod's default branch overwrites it with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;
  private ProtoList items;

  /**
   * Strings start empty and the lists start as the shared ProtoEmpty.EMPTY, so no list is
   * allocated until addEntry runs.
   */
  public ClientSignalConfig() {
    sessionId = "";
    items = ProtoEmpty.EMPTY;
    packageName = "";
    entries = ProtoEmpty.EMPTY;
  }

  public static ClientSignalBuilder newBuilder() {
    return (ClientSignalBuilder)DEFAULT_INSTANCE.createBuilder();
  }

  public static ClientSignalConfig getDefaultInstance() { return DEFAULT_INSTANCE; }

  public final int getEntriesCount() {
    return entries.size();
  }

  public final String getSessionId() {
    return sessionId;
  }

  static {
    GeneratedMessageBase.registerDefaultInstance(ClientSignalConfig.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageBase mbase, int methodToInvoke) {
    // The switch is on methodToInvoke minus 1. For example, 1 returns the memoized byte, 4 returns
    // a new message, and 6 returns DEFAULT_INSTANCE. Input 2 falls into the default branch.
    switch (methodToInvoke - 1) {
      default:
        this.memoizedIsInitialized = ((mbase != null) ? (byte)1 : (byte)0);
        return null;
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 2:
        Object[] fields = new Object[11];
        fields[0] = "";
        fields[1] = "";
        fields[2] = "";
        fields[3] = "";
        fields[4] = "";
        fields[5] = "";
        fields[6] = "";
        fields[7] = "";
        fields[8] = "";
        fields[9] = ClientSignalVerifier.INSTANCE;
        fields[10] = "";
        return new ProtoInfo(
            DEFAULT_INSTANCE, "", fields);
      case 3: return new ClientSignalConfig();
      case 4: return new ClientSignalBuilder();
      case 5: break;
    } 
    return DEFAULT_INSTANCE;
  }

  public static void setVersion(ClientSignalConfig setVersion, int value) {
    // Presence bits: 0x1 marks version, 0x2 the session id, 0x4 the signal info and 0x40 the
    // format.
    setVersion.bitField0 |= 0x1;
    setVersion.version = value;
  }
  /**
   * getClass makes a null value throw NullPointerException before any field changes.
   */
  public static void setSessionId(ClientSignalConfig setSessionId, String value) { value.getClass();
    setSessionId.bitField0 |= 0x2;
    setSessionId.sessionId = value; }

  public static void setSignalInfo(ClientSignalConfig setSignalInfo, SignalInfo signalInfo) {
    setSignalInfo.signalInfo = signalInfo;
    setSignalInfo.bitField0 |= 0x4;
  }
  public static void addEntry(ClientSignalConfig addEntry, String value) { value.getClass();
    // This is copy-on-write: the shared empty list, or any immutable list, is replaced by a
    // mutable copy before the add.
    ProtoList current = addEntry.entries; if (!((AbstractProtoList)current).mutable) addEntry.entries = GeneratedMessageBase.mutableCopy(current); 
    addEntry.entries.add(value); } public static void setFormat(ClientSignalConfig setFormat, int value) {
    // The stored value is one less than the argument, so setFormat(c, 3) stores 2.
    setFormat.format = value - 1;
    setFormat.bitField0 |= 0x40;
  }
}
