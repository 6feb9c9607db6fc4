package app.core;

/** Stand-in for an obfuscated library class that TaskRunnable2 kind 26 switches on through t(true); the code does not show more of it. */
public final class ml {
    public boolean on;

    public void t(boolean value) {
        on = value;
    }
}
