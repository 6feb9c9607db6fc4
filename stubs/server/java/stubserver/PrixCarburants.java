package stubserver;

/**
 * Stand-in for France's fuel price site (www.prix-carburants.gouv.fr): not written yet, every request gets 404.
 */
final class PrixCarburants implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        request.text(404, "no stand-in yet for " + request.host + request.path);
    }
}
