package app.core;

public final class LoadException extends Exception {
    /**
     * Stored exactly as passed to either constructor, with no null check.
     */
    public final FormatInfo errorInfo;

    public LoadException(String str, FormatInfo errorInfo) {
        super(str);
        this.errorInfo = errorInfo;
    }

    public LoadException(MediaError cause, FormatInfo errorInfo) {
        super(cause);
        this.errorInfo = errorInfo;
    }
}
