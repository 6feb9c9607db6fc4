package app.core;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Stand-in for Gson's package-private runtime-type wrapper: a value is written with the adapter of
 * its runtime class when the declared type leaves that open, else with the declared adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RuntimeTypeAdapter extends TypeAdapter {
    public final Gson context;
    public final TypeAdapter delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter chosen = delegate;
        // A subclass instance in a field declared as its base class (or Object, or a type
        // variable) keeps its own fields.
        if (value != null && value.getClass() != type && (type instanceof Class || type instanceof TypeVariable)) {
            chosen = context.getAdapter(TypeToken.get(value.getClass()));
        }
        chosen.write(out, value);
    }
}
