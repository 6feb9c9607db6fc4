package app.core;

/**
 * Stand-in for a bundled library's checked failure of a bad server response, as a future's
 * transform may throw it.
 */
public class ResponseException extends Exception {
}
