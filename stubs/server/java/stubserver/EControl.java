package stubserver;

/**
 * Stand-in for Austria's E-Control fuel price API (api.e-control.at): not written yet, every request gets 404.
 */
final class EControl implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        request.text(404, "no stand-in yet for " + request.host + request.path);
    }
}
