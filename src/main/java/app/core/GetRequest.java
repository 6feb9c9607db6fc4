package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * An HTTP(S) request to a provider's server. The providers name its members differently, so the
 * maps and flags answer to each name they use: params/parameters/queryParameters/queryParams/encoding
 * are one query map, timeout/timeoutMillis/timeoutMs the first one set. Network failures come as
 * UncheckedIOException, since most providers declare only JSONException.
 */
public class GetRequest {
    public final String url;
    public final LinkedHashMap params = new LinkedHashMap();
    public final LinkedHashMap parameters = params;
    public final LinkedHashMap queryParameters = params;
    public final LinkedHashMap queryParams = params;
    public final LinkedHashMap encoding = params;
    public final LinkedHashMap headers = new LinkedHashMap();
    public int timeout;
    public int timeoutMillis;
    public int timeoutMs;
    public boolean compressed;
    public boolean compress;
    public boolean followRedirects = true;
    /** Returns an error answer's body instead of throwing. */
    public boolean allowErrors;
    public boolean post;
    /** A request body; when null a POST sends its form values. */
    public String body;
    public int responseCode;
    public HttpURLConnection connection;
    public String responseBody;

    public GetRequest(String url) {
        this.url = url;
    }

    public final void addParam(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void addParameter(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void add(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void put(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void putHeader(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void addHeader(String name, String value, Map target) {
        target.put(name, value);
    }

    public final void putAll(Map target, Map values) {
        target.putAll(values);
    }

    public static String encode(Map values) {
        StringBuilder sb = new StringBuilder();
        for (Object o : values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8));
            sb.append('=');
            sb.append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    /** The form values a POST sends when it has no body. */
    public Map formValues() {
        return params;
    }

    /** Sends the request once; the answer stays for the getters. */
    public final synchronized void send() {
        try {
            sendOnce();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final void sendOnce() throws IOException {
        if (connection != null) {
            return;
        }
        boolean isPost = post || this instanceof PostRequest;
        Map form = isPost && body == null ? formValues() : null;
        String target = url;
        if (form != params && !params.isEmpty()) {
            target += (url.contains("?") ? "&" : "?") + encode(params);
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(target).openConnection();
        int t = timeout > 0 ? timeout : timeoutMillis > 0 ? timeoutMillis : timeoutMs;
        if (t > 0) {
            conn.setConnectTimeout(t);
            conn.setReadTimeout(t);
        }
        conn.setInstanceFollowRedirects(followRedirects);
        if (compressed || compress) {
            conn.setRequestProperty("Accept-Encoding", "gzip");
        }
        for (Object o : headers.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            conn.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        connection = conn;
        if (isPost) {
            byte[] out = (body != null ? body : encode(form)).getBytes(StandardCharsets.UTF_8);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            if (body == null) {
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            }
            conn.getOutputStream().write(out);
        }
        responseCode = conn.getResponseCode();
        InputStream in = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
        if (in != null && "gzip".equalsIgnoreCase(conn.getContentEncoding())) {
            in = new GZIPInputStream(in);
        }
        responseBody = in == null ? "" : read(in);
    }

    public static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** The answer's body; an error status throws unless allowErrors is set. */
    public final String execute() {
        send();
        if (responseCode >= 400 && !allowErrors) {
            throw new UncheckedIOException(new IOException("HTTP " + responseCode + " " + url));
        }
        return responseBody;
    }

    public final String fetch() {
        return execute();
    }

    /** The answer's body whatever the status, for callers that read the API's error answer. */
    public final String readBody() {
        send();
        return responseBody;
    }

    public final HttpURLConnection getConnection() {
        send();
        return connection;
    }
}
