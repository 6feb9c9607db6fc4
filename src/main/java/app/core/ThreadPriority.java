/*
 * Named thread priorities within 1 to 10, the range java.lang.Thread accepts.
 */
package app.core;

public enum ThreadPriority {
    ABOVE_NORMAL(7),
    BELOW_NORMAL(3),
    HIGHEST(10),
    LOWEST(1),
    NORMAL(5);

    public final int priority;

    ThreadPriority(int priority) {
        // Each constant is checked when the enum class loads, and all five values fall within
        // range.
        if (priority < 1 || priority > 10) {
            throw new IllegalArgumentException(StringUtils.concat("invalid priority: ", priority));
        }
        this.priority = priority;
    }
}
