/*
 * Request builder seeded with the ProtoDefaults default instance.
 */
package app.core;

public final class SettingsBuilder extends BaseRequest {
    public SettingsBuilder() {
        super(ProtoDefaults.defaultInstance());
    }
}
