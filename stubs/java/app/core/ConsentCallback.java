package app.core;

/** Stand-in for the ads library's consent-form callback; kind picks the form's behaviour. */
public final class ConsentCallback {
    public final int kind;

    public ConsentCallback(int kind) {
        this.kind = kind;
    }
}
