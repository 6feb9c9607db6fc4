/*
 * A BaseRequest created from AlternateOptionsSource's default instance.
 */
package app.core;

public final class AlternateDefaultOptions extends BaseRequest {
	public AlternateDefaultOptions() {
		super(AlternateOptionsSource.getDefaultInstance());
	}
}
