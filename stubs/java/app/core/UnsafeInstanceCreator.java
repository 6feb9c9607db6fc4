package app.core;

import java.lang.reflect.Method;

/** Stand-in for Gson's allocator through sun.misc.Unsafe.allocateInstance. */
public final class UnsafeInstanceCreator implements InstanceCreator {
    public final Method allocateInstance;
    public final Object unsafe;

    public UnsafeInstanceCreator(Method allocateInstance, Object unsafe) {
        this.allocateInstance = allocateInstance;
        this.unsafe = unsafe;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return allocateInstance.invoke(unsafe, type);
    }
}
