/*
 * Checked exception that passes a RequestError to the Exception constructor, where it becomes the
 * cause.
 */
package app.core;

public final class RequestFailedException 
        extends Exception
{
    public RequestFailedException(RequestError errata) {
        super(errata);
    }
}
