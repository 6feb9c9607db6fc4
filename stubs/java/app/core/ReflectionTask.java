package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Stand-in for the ads SDK's reflective signal task: call() looks the signal's method up through
 * the environment by the class and method names the task carries and, when it is found, lets the
 * subclass write the signal into the request builder.
 */
public abstract class ReflectionTask implements Callable<Void> {
    public final TaskEnvironment environment;
    public final String className;
    public final String methodName;
    public final SignalBuilder baseRequest;
    public final int provider;
    public final int signalId;
    public Method method;

    protected ReflectionTask(TaskEnvironment environment, String className, String methodName,
            SignalBuilder baseRequest, int provider, int signalId) {
        this.environment = environment;
        this.className = className;
        this.methodName = methodName;
        this.baseRequest = baseRequest;
        this.provider = provider;
        this.signalId = signalId;
    }

    public abstract void collect() throws IllegalAccessException, InvocationTargetException;

    @Override
    public Void call() throws IllegalAccessException, InvocationTargetException {
        method = environment.getMethod(className, methodName);
        if (method != null) {
            collect();
        }
        return null;
    }
}
