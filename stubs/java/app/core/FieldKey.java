package app.core;

import java.util.Map;

/** Stand-in for firebase-encoders' FieldDescriptor: a field name and its properties keyed by property type. */
public final class FieldKey {
    public final String name;
    public final Map properties;

    public FieldKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public Object getProperty(Class type) {
        return properties.get(type);
    }
}
