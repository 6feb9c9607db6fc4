/*
 * Records the processor count reported by the runtime once, at class load.
 */
package app.core;

public abstract class RuntimeInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
