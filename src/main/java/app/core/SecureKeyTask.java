/*
 * Reflection task that first sets the request's message value to "E", then replaces it with a
 * string from a static method invoked once and cached for the whole process.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class SecureKeyTask extends ReflectionTask {

	public static volatile String cachedKey;
	public static final Object lock = new Object();

	public SecureKeyTask(final TaskEnvironment utils, final SignalBuilder config, final int provider) {
		super(utils,
			"hMVcCX1S6+m7rVEDNdCHhVgXRFILMOQ9RgLSmTdPHeNgAU8CbmBsymKBuqLQcQaU",
			"3PwoDnm3HnsskB+3ZnJHoZ7BzV0InxUqaAwJBlSwKFs=",
			config, provider, 1);
	}

	@Override
	public final void collect() throws IllegalAccessException, InvocationTargetException {

		baseRequest.ensureMutable();
		SignalMessage.setValue((SignalMessage) baseRequest.instance, "E");

		// Double-checked locking on the volatile field runs the invoke at most once, but a null
		// result is not cached, so a later call invokes again.
		if (cachedKey == null) {
			synchronized (lock) {
				if (cachedKey == null) {
					cachedKey = (String) method.invoke(null);
				}
			}
		}

		// Locking baseRequest keeps the mutability check and the write together for threads using
		// the same lock.
		synchronized (baseRequest) {
			final String key = cachedKey;
			baseRequest.ensureMutable();
			SignalMessage.setValue((SignalMessage) baseRequest.instance, key);
		}
	}
}
