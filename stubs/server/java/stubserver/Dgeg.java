package stubserver;

/**
 * Stand-in for Portugal's DGEG fuel price service (precoscombustiveis.dgeg.gov.pt): not written yet, every request gets 404.
 */
final class Dgeg implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        request.text(404, "no stand-in yet for " + request.host + request.path);
    }
}
