package app.core;

/** Stand-in for the ads SDK's ad loader: whether it takes a request, and its loading as a future. */
public interface RequestLoader {
    boolean canHandle(RequestSource request, RequestTarget buffer);

    ListenableFutureDelegate load(RequestSource request, RequestTarget buffer);
}
