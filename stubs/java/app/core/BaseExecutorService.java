package app.core;

import java.util.concurrent.AbstractExecutorService;

/**
 * Stand-in for Guava's AbstractListeningExecutorService: submit and invoke come from
 * AbstractExecutorService on top of the subclass's execute and lifecycle methods.
 */
public abstract class BaseExecutorService extends AbstractExecutorService {
}
