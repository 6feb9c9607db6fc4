/*
 * A checked exception that carries a Format along with either a message or an
 * UnhandledFormatException cause.
 */
package app.core;

public final class LoadException extends Exception {
    public final Format errorInfo;

    public LoadException(String str, Format errorInfo) {
        super(str);
        this.errorInfo = errorInfo;
    }

    public LoadException(UnhandledFormatException cause, Format errorInfo) {
        super(cause);
        this.errorInfo = errorInfo;
    }
}
