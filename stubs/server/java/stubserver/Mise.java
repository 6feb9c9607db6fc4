package stubserver;

/**
 * Stand-in for Italy's MiSE fuel price service (carburanti.mise.gov.it): not written yet, every request gets 404.
 */
final class Mise implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        request.text(404, "no stand-in yet for " + request.host + request.path);
    }
}
