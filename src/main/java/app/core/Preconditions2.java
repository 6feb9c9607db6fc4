package app.core;

/**
 * Null and argument checks of the bundled Kotlin runtime and libraries, under the name the
 * callers use. Not final: Kotlin's facade IterableSizes extends it.
 */
public class Preconditions2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkNotNull(name, value);
    }

    public static void requireParameter(String name, Object value) {
        checkNotNull(name, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Drops the frames of the checking class (up to its last one) from the top of the trace, so
     * the trace starts at the caller that passed null.
     */
    public static <T extends Throwable> T sanitizeStackTrace(String className, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    public static void checkParameter(String name, Object value) {
        checkNotNull(name, value);
    }

    /** Throws NullPointerException naming the expression when value is null. */
    public static void checkExpression(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** A list of the one element (Kotlin's listOf). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** datatransport's debug log: the message formatted with its arguments. */
    public static void logDebug(String tag, String format, Object... args) {
        android.util.Log.d(tag, String.format(format, args));
    }

    /** datatransport's warning about a stored code it does not know (R8 put the code first). */
    public static void logWarning(Object code, String tag, String format) {
        android.util.Log.w(tag, String.format(format, code));
    }

    /** datatransport's log tag for a component. */
    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void logError(String tag, String message, Throwable error) {
        android.util.Log.e(tag(tag), message, error);
    }
}
