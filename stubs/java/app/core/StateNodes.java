package app.core;

/**
 * Stand-in for kotlinx.coroutines' internal list of job completion handlers; nothing in the app
 * reads its nodes.
 */
public final class StateNodes {
}
