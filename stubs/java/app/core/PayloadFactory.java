package app.core;

/** Stand-in for the ads SDK's factory of configuration payloads; kind picks which payload. */
public final class PayloadFactory {
    public final int kind;

    public PayloadFactory(int kind) {
        this.kind = kind;
    }
}
