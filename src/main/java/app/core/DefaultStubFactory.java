/*
 * Request type preset with the default StubRequest instance.
 */
package app.core;

public final class DefaultStubFactory extends BaseRequest
{
    public DefaultStubFactory() {
        super(StubRequest.getDefaultInstance());
    }
}
