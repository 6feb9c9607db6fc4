/*
 * A BaseRequest preset with PriceRecord.getDefault(), so it needs no constructor arguments.
 */
package app.core;

public final class DefaultRequest extends BaseRequest {
    public DefaultRequest() {
        super(PriceRecord.getDefault());
    }
}
