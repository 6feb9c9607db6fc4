package app.core;

/**
 * Stand-in for the service side of Play Services' IAccountAccessor. Callers only read code, which
 * loads the class before they look up the binder's local interface.
 */
public final class AccountAccessorStub {
    public static int code;

    private AccountAccessorStub() {
    }
}
