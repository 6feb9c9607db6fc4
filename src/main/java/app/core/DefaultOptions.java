/*
 * ConfigBase built from the three values of an OptionsHolder, passed in order.
 */
package app.core;

public final class DefaultOptions extends ConfigBase {
    public DefaultOptions(OptionsHolder options) {
        super(options.first, options.second, options.third);
    }
}
