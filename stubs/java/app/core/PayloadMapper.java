package app.core;

import android.database.Cursor;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for datatransport's small store functions, one per kind: 23 joins a payload's chunks
 * (cursor of event_payloads.bytes in sequence order), 19 turns a lock time-out into an exception.
 */
public final class PayloadMapper implements EventTask {
    public final int kind;

    public PayloadMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 19) {
            throw new IllegalStateException("Timed out while trying to acquire the lock.", (Throwable) input);
        }
        Cursor cursor = (Cursor) input;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (cursor.moveToNext()) {
            byte[] chunk = cursor.getBlob(0);
            bytes.write(chunk, 0, chunk.length);
        }
        return bytes.toByteArray();
    }
}
