package app.core;

/**
 * A service of the event transport's module (see ServiceModule).
 */
public interface RequestService {
}
