package app.core;

import java.lang.reflect.Method;

/** Stand-in for Gson's allocator through ObjectInputStream.newInstance(Class, Object.class) (oldest Android). */
public final class ObjectInputInstanceCreator implements InstanceCreator {
    public final Method newInstance;

    public ObjectInputInstanceCreator(Method newInstance) {
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return newInstance.invoke(null, type, Object.class);
    }
}
