package app.core;

/**
 * A dialog being shown (kind 0) or dismissed (kind 1).
 */
public final class DialogEvent {
    public final int kind;
    public final Object dialog;

    public DialogEvent(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }
}
