package app.core;

/** Stand-in for Play Services' status-to-exception mapper; the call only checks that one is given. */
public interface StatusMapper {
}
