package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

/**
 * Stand-in for the bundled Gson's type adapter factories merged into one class; kind 5 makes the
 * java.sql.Timestamp adapter, which works through Gson's Date adapter.
 */
public final class ObjectPool implements TypeAdapterFactory {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (kind == 5 && type.getRawType() == Timestamp.class) {
            return (TypeAdapter<T>) new TimestampAdapter(gson.getAdapter(Date.class));
        }
        return null;
    }
}
