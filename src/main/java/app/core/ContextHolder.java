package app.core;

/**
 * Holds one context source, fixed at construction.
 */
public final class ContextHolder {
    public final ContextSource context;

    public ContextHolder(ContextSource context) {
        this.context = context;
    }
}
