/*
 * Request type that starts from the default ConfigMessage instance.
 */
package app.core;

public final class DefaultConfig2 extends BaseRequest {
   public DefaultConfig2() {
      super(ConfigMessage.getDefaultInstance());
   }
}
