package app.core;

/** Stand-in for dagger's precondition on provided values: a provider must not hand out null. */
public final class ProviderChecks {
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
