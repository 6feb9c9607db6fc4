package stubserver;

import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Stand-in for the remote servers the app calls: one HTTPS server on 127.0.0.1:443 for every host
 * in stubs/server/hosts.txt. The build makes its certificate, the client's trust store and a hosts
 * file mapping those hosts here; surefire's argLine points the JVM at them and runs this class as
 * a JUnit listener, so the server starts once per test JVM before the first test, whatever runs.
 * It runs in a JVM of its own: Robolectric puts Conscrypt first among the security providers of
 * the tests' JVM, and the JDK's TLS server fails its handshakes under it.
 * Each API is one handler, registered below by host and path prefix, that computes its answer
 * from the request over the invented stations of stubs/server/data/stations.tsv.
 */
public final class StubServer extends RunListener {
    /** One API of the stand-in: answers the requests routed to it. */
    public interface Handler {
        void handle(Request request) throws Exception;
    }

    /** "host/path prefix" -> handler; the first prefix that matches takes the request. */
    public static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("creativecommons.tankerkoenig.de/api/v4/stations/", new Tankerkoenig());
        ROUTES.put("api.e-control.at/", new EControl());
        ROUTES.put("geoportalgasolineras.es/", new Geoportal());
        ROUTES.put("www.prix-carburants.gouv.fr/", new PrixCarburants());
        ROUTES.put("carburanti.mise.gov.it/", new Mise());
        ROUTES.put("precoscombustiveis.dgeg.gov.pt/", new Dgeg());
        for (String tiles : new String[]{"tile.openstreetmap.org/", "a.tile.opentopomap.org/", "b.tile.opentopomap.org/",
                "c.tile.opentopomap.org/", "sgx.geodatenzentrum.de/", "tile.osm.ch/", "maps.wien.gv.at/", "wmts.geo.admin.ch/"}) {
            ROUTES.put(tiles, new Tiles());
        }
        ROUTES.put("www.crodux-derivati.hr/wp-json/acf/v3/benzinski_servis", new Crodux());
        ROUTES.put("tifon.hr/3rdparty/tifon_hr_map/", new Tifon());
        ROUTES.put("www.ina.hr/petrol-station-search/", new Ina());
        ROUTES.put("shellgsllocator.geoapp.me/api/v1/locations/", new Shell());
        ROUTES.put("www.oil-tankstellen.de/index.php", new Oil());
        ROUTES.put("api.openrouteservice.org/geocode/", new OpenRouteService());
        ROUTES.put("www.circlek.de/", new CircleK());
        ROUTES.put("www.avia.de/", new Avia());
        ROUTES.put("www.hem-tankstelle.de/", new Hem());
        ROUTES.put("www.jet-tankstellen.de/tankstellen/", new Jet());
        ROUTES.put("tankstellenfinder.molaustria.at/de/portlet/routing/", new Mol());
        ROUTES.put("www.petrol.si/api/", new Petrol());
        ROUTES.put("www.total.de/api/", new Total());
        ROUTES.put("api.woosmap.com/stores/", new Total());
        ROUTES.put("www.classic-oil.de/", new Classic());
        ROUTES.put("www.socarenergy.de/", new Socar());
        ROUTES.put("ftp-stud.hs-esslingen.de/pub/Mirrors/download.mapsforge.org/maps/", new MapFiles());
    }

    /** The API keys the stand-ins accept (stubs/server/data/keys.properties). */
    public static final Properties KEYS = new Properties();

    private static Process process;

    @Override
    public void testRunStarted(Description description) {
        launch();
    }

    /** Starts the server's JVM once and waits until it listens; it ends with this JVM. */
    public static synchronized void launch() {
        if (process != null) {
            return;
        }
        String[] passed = {"javax.net.ssl.keyStore", "javax.net.ssl.keyStorePassword", "stubserver.address"};
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        for (String name : passed) {
            command.add("-D" + name + "=" + System.getProperty(name));
        }
        command.add("-Djava.awt.headless=true");
        command.add(StubServer.class.getName());
        try {
            File log = new File(new File(System.getProperty(passed[0])).getParentFile(), "server.log");
            process = new ProcessBuilder(command).redirectError(log).start();
            if (new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() == null) {
                System.err.println("stub server did not start, see " + log);
            }
        } catch (Exception e) {
            System.err.println("stub server did not start: " + e);
        }
    }

    /** The server's JVM: serves until its stdin closes, which happens when the tests' JVM ends. */
    public static void main(String[] args) throws Exception {
        start();
        System.out.println("listening");
        System.out.flush();
        System.setOut(System.err);
        while (System.in.read() >= 0) {
            // nothing comes: the pipe only tells that the tests' JVM still runs
        }
        System.exit(0);
    }

    /** Starts the server in this JVM; a port already taken is left to the server that holds it. */
    static void start() throws Exception {
        try (InputStream in = StubServer.class.getResourceAsStream("keys.properties")) {
            KEYS.load(in);
        }
        try {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stubserver.address", "127.0.0.1"), 443), 0);
            // The default context takes the server's key from javax.net.ssl.keyStore (argLine).
            server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
            server.createContext("/", StubServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
        } catch (BindException e) {
            System.err.println("stub server: port 443 is taken, leaving it to its holder: " + e);
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        try {
            String target = request.host + request.path;
            for (Map.Entry<String, Handler> route : ROUTES.entrySet()) {
                if (target.startsWith(route.getKey())) {
                    route.getValue().handle(request);
                    return;
                }
            }
            request.text(404, "no stand-in for " + target);
        } catch (Exception e) {
            e.printStackTrace();
            request.text(500, String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** One request: host, path, query and form parameters, body; answered once (reply, text or json). */
    public static final class Request {
        public final HttpExchange exchange;
        public final String host;
        public final String path;
        public final String body;
        /** The query's parameters and, for a form POST, the form's. */
        public final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "");
            path = exchange.getRequestURI().getPath();
            body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public void reply(int status, String contentType, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }

        public void text(int status, String text) throws IOException {
            reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /** Answers with value (maps, lists, strings, numbers) written as JSON. */
        public void json(int status, Object value) throws IOException {
            String text = new GsonBuilder().disableHtmlEscaping().serializeNulls().create().toJson(value);
            reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
