package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the media library's Util: platform level, equality, search and timestamp helpers.
 */
public final class LimitConstants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    // The bundled code reads this where the platform level was inlined; same value as SDK_INT.
    public static final int LIMIT = SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Index of the last element below value (or equal to it when inclusive), never less than 0.
     * array must be sorted ascending.
     */
    public static int binarySearch(long[] array, long value, boolean inclusive) {
        int low = 0;
        int high = array.length - 1;
        int found = -1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (array[mid] < value || (inclusive && array[mid] == value)) {
                found = mid;
                low = mid + 1;
            } else {
                high = mid - 1;
            }
        }
        return Math.max(0, found);
    }

    /**
     * Runs the task at once on the handler's own thread, otherwise posts it. Returns false when
     * the handler's looper has quit.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        if (handler == null) {
            runnable.run();
            return true;
        }
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }

    // timestamp * multiplier / divisor without overflowing the product.
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        }
        if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        }
        return BigDecimal.valueOf(timestamp).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), RoundingMode.FLOOR).longValue();
    }
}
