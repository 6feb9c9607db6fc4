package app.core;

/** Stand-in for the library's input that a ResultConverter resolves; callers use no member of it. */
public interface InputSource {
}
