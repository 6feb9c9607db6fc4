package app.core;

import java.lang.reflect.Method;

/** Stand-in for Gson's allocator through ObjectStreamClass.newInstance(Class, constructorId) (older Android). */
public final class ConstructorIdInstanceCreator implements InstanceCreator {
    public final int constructorId;
    public final Method newInstance;

    public ConstructorIdInstanceCreator(int constructorId, Method newInstance) {
        this.constructorId = constructorId;
        this.newInstance = newInstance;
    }

    @Override
    public Object newInstance(Class type) throws Exception {
        return newInstance.invoke(null, type, constructorId);
    }
}
