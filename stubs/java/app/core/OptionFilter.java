package app.core;

/** Stand-in for protobuf-lite's enum verifier: says whether a number is a known enum value. */
public interface OptionFilter {
    boolean isValid(int number);
}
