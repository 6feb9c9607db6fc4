/*
 * A BaseRequest built around the AdConfigMessage default instance.
 */
package app.core;

public final class DefaultMessage extends BaseRequest {
    public DefaultMessage() {
        super(AdConfigMessage.getDefaultInstance());
    }
}
