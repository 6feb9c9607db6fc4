package app.core;

import java.util.Objects;

/** Stand-in for androidx.core's Preconditions null check as the renamed code calls it. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T requireNonNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }
}
