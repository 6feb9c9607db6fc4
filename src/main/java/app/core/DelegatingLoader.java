/*
 * Wraps a RequestLoader. canHandle is answered by the delegate unchanged. load passes the
 * delegate's future to SharedUtils.transform, so the dispatcher maps the result on
 * Schedulers.DEFAULT.
 */
package app.core;

public final class DelegatingLoader implements RequestLoader {
    public final RequestLoader delegate;
    public final ResultMapper dispatcher;

    public DelegatingLoader(RequestLoader delegate, ResultMapper dispatcher) {
        this.delegate = delegate;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean canHandle(RequestSource request, RequestTarget buffer) {
        return this.delegate.canHandle(request, buffer);
    }

    @Override
    public final ListenableFutureDelegate load(RequestSource request, RequestTarget buffer) {
        ListenableFutureDelegate result = this.delegate.load(request, buffer);
        ExecutorDelegate executor = Schedulers.DEFAULT;
        return SharedUtils.transform(result, this.dispatcher, executor);
    }

}
