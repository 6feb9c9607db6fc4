package app.core;

/** Stand-in for the ads SDK's feature-flag table: only the flag that OnceGuard reads. */
public final class FeatureFlags {
    /** On, so OnceGuard does its one-shot job. */
    public static final Flag guardEnabled = new Flag(Boolean.TRUE);

    /** One flag with a fixed value (no remote configuration here). */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
