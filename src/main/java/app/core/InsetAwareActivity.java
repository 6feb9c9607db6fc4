package app.core;

/**
 * Marks activities that keep system bar modes (ThemedActivity), so inset listeners can read them.
 */
public interface InsetAwareActivity {
}
