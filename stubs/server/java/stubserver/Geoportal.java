package stubserver;

/**
 * Stand-in for Spain's fuel station geoportal (geoportalgasolineras.es): not written yet, every request gets 404.
 */
final class Geoportal implements StubServer.Handler {
    @Override
    public void handle(StubServer.Request request) throws Exception {
        request.text(404, "no stand-in yet for " + request.host + request.path);
    }
}
