package app.core;

/** Stand-in for Tink's AES-EAX AEAD primitive: holds the key it was made for; nothing encrypts here. */
public final class EaxAead {
    public final FontSpec key;

    public EaxAead(FontSpec key) {
        this.key = key;
    }
}
