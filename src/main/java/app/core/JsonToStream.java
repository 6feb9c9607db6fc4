/*
 * Converts a JSONObject into a future: the object is serialized to UTF-8 bytes and the stream is
 * handed to MetricFactory.fromStream. The one shared INSTANCE serves all callers.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public final class JsonToStream implements AsyncTransform {

    public static final JsonToStream INSTANCE = new JsonToStream();

    @Override
    public ListenableFutureDelegate apply(Object message) {
        // Any input that is not a JSONObject fails here with a ClassCastException.
        JSONObject o = (JSONObject) message;
        return MetricFactory.fromStream(
            new ByteArrayInputStream(o.toString().getBytes(StandardCharsets.UTF_8))
        );
    }
}
