package app.core;

/**
 * Stand-in for a bundled library's checked failure of a remote service, as a future's transform
 * may throw it.
 */
public class ServiceException extends Exception {
}
