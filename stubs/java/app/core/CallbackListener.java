package app.core;

/** Stand-in for the ads SDK's click-check listeners of a callback holder: kind 0 checks, kind 1 retries. */
public final class CallbackListener {
    public final CallbackHolder holder;
    public final int kind;

    public CallbackListener(CallbackHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
