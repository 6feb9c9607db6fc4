/*
 * A BaseRequest built from the values DefaultsProvider.getDefaults returns.
 */
package app.core;

public final class DefaultConfig extends BaseRequest {
	public DefaultConfig() {
		super(DefaultsProvider.getDefaults());
	}
}
