package app.core;

import java.lang.reflect.Method;

/**
 * Stand-in for the ads SDK's signal environment: finds a signal's static method by class and
 * method name. The SDK's names are encrypted for code it downloads, which this app does not have,
 * so a name that no loaded class answers to gives null and the task collects nothing.
 */
public final class TaskEnvironment {
    public Method getMethod(String className, String methodName) {
        try {
            return Class.forName(className, false, getClass().getClassLoader()).getMethod(methodName);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
