package app.core;

public final class DefaultConfig2 extends MessageBuilderBase {
   public DefaultConfig2() {
      super(ConfigMessage.getDefaultInstance());
   }
}
