/*
 * Forwards consent enable checks and changes to a ConsentController and rewraps any Throwable it
 * throws, checked or not, as InvalidProtocolException.
 */
package app.core;

public final class ConsentWrapper {
	public final ConsentController delegate;

	public final boolean isEnabled() throws InvalidProtocolException {
		try {
			return this.delegate.isEnabled();
		} catch (Throwable t) {
			throw new InvalidProtocolException(t);
		}
	}

	public final void setEnabled(boolean enabled) throws InvalidProtocolException {
		try {
			this.delegate.setEnabled(enabled);
		} catch (Throwable t) {
			throw new InvalidProtocolException(t);
		}
	}

	public ConsentWrapper(ConsentController delegate) {
		this.delegate = delegate;
	}
}
