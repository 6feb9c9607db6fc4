package app.core;

/**
 * Settings of the database invalidation client.
 */
public final class InvalidationClient {
    /** 0: observe the tables the remote side names. */
    public static int MODE = 0;

    private InvalidationClient() {
    }
}
