package app.core;

/** Stand-in for the library source that a WrapperDelegate is built from; callers use no member of it. */
public interface DelegateSource {
}
