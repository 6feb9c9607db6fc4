package app.core;

import java.net.URL;

/** Stand-in for CCT's HttpRequest: where the batch goes, the batch and the optional API key. */
public final class HttpRequest {
    public final URL url;
    public final BatchedLogRequest requestBody;
    public final String apiKey;

    public HttpRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
