/*
 * A BaseRequest created from OptionsSource's default instance.
 */
package app.core;

public final class DefaultOptions2 extends BaseRequest {
	public DefaultOptions2() {
		super(OptionsSource.getDefaultInstance());
	}
}
