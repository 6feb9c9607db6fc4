package app.core;

/** Stand-in for Gson's UnsafeAllocator: makes an instance of a class without running a constructor. */
public interface InstanceCreator {
    Object newInstance(Class type) throws Exception;
}
