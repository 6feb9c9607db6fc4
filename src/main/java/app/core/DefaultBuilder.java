/*
 * Builder preset that starts from the AdConfigMessage default instance as its base.
 */
package app.core;

public final class DefaultBuilder extends BaseRequest {
    public DefaultBuilder() {
        super(AdConfigMessage.getDefaultInstance());
    }
}
