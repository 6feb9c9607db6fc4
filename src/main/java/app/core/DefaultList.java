/*
 * Builds a request around a new list obtained from ListFactory.
 */
package app.core;

public final class DefaultList<T> extends BaseRequest {
	/**
	 * Constructor
	 */
	public DefaultList() {
		super(ListFactory.newList());
	}
}
