package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for datatransport's protobuf encoder of ClientMetrics: window (1: start 1, end 2), log
 * source metrics (2: name 1, dropped 2: count 1, reason 3), global metrics (3: storage 1: current
 * 1, max 2) and app namespace (4), in protobuf wire format.
 */
public final class ClientMetricsEncoding {
    public static final MessageEncoder encoder = (value, stream) -> {
        EventBatch batch = (EventBatch) value;
        ByteArrayOutputStream window = new ByteArrayOutputStream();
        varint(window, 1, batch.window.startMs);
        varint(window, 2, batch.window.endMs);
        bytes(stream, 1, window.toByteArray());
        for (Object item : batch.logSourceMetrics) {
            NamedItems source = (NamedItems) item;
            ByteArrayOutputStream metrics = new ByteArrayOutputStream();
            bytes(metrics, 1, source.name.getBytes(StandardCharsets.UTF_8));
            for (Object d : source.items) {
                LogEventDropped dropped = (LogEventDropped) d;
                ByteArrayOutputStream entry = new ByteArrayOutputStream();
                varint(entry, 1, dropped.count);
                varint(entry, 3, dropped.reason.number);
                bytes(metrics, 2, entry.toByteArray());
            }
            bytes(stream, 2, metrics.toByteArray());
        }
        ByteArrayOutputStream storage = new ByteArrayOutputStream();
        varint(storage, 1, batch.globalMetrics.storageMetrics.currentCacheSizeBytes);
        varint(storage, 2, batch.globalMetrics.storageMetrics.maxCacheSizeBytes);
        ByteArrayOutputStream global = new ByteArrayOutputStream();
        bytes(global, 1, storage.toByteArray());
        bytes(stream, 3, global.toByteArray());
        if (batch.appNamespace != null && !batch.appNamespace.isEmpty()) {
            bytes(stream, 4, batch.appNamespace.getBytes(StandardCharsets.UTF_8));
        }
    };

    /** A varint field; zero is left out, as protobuf does. */
    static void varint(OutputStream out, int tag, long value) throws IOException {
        if (value != 0) {
            raw(out, (long) tag << 3);
            raw(out, value);
        }
    }

    static void bytes(OutputStream out, int tag, byte[] value) throws IOException {
        raw(out, ((long) tag << 3) | 2);
        raw(out, value.length);
        out.write(value);
    }

    static void raw(OutputStream out, long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
