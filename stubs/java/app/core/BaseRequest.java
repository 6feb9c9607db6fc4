package app.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stand-in for protobuf-lite's message builder: setters edit {@code instance}; build() hands it
 * out, and the next edit then works on a copy so a built message never changes.
 */
public class BaseRequest {
    public final GeneratedMessageBase defaultInstance;
    public GeneratedMessageBase instance;
    public boolean built;

    public BaseRequest(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    public final void ensureMutable() {
        if (built) {
            GeneratedMessageBase copy = defaultInstance.newMutableInstance();
            try {
                // Messages keep their state in their own instance fields.
                for (Field field : instance.getClass().getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        field.set(copy, field.get(instance));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            instance = copy;
            built = false;
        }
    }

    public final GeneratedMessageBase build() {
        built = true;
        return instance;
    }
}
