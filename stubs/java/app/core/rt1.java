package app.core;

/** Stand-in for an obfuscated popup/drawer class of the support library: only its dismiss call. */
public interface rt1 {
    void dismiss();
}
