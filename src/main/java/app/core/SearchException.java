package app.core;

/**
 * A provider's search failed; the message names the country and host so the error toast can say
 * which provider failed.
 */
public final class SearchException extends Exception {
    public SearchException(String message, Throwable cause) {
        super(message, cause);
    }

    public static SearchException wrap(int countryRes, String host, Throwable cause) {
        return ErrorFactory.create(countryRes, host, cause);
    }

    /** A failure without a provider name; a SearchException passes through. */
    public static SearchException wrap(Throwable cause) {
        if (cause instanceof SearchException) {
            return (SearchException) cause;
        }
        return new SearchException(cause.getMessage(), cause);
    }
}
