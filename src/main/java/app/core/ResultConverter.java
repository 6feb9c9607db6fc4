/*
 * Turns an InputSource into a ResultValue through one resolve call.
 */
package app.core;

public interface ResultConverter {
	ResultValue resolve(InputSource catalogueEntries);
}
