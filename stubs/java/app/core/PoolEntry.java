package app.core;

/**
 * Stand-in for ConstraintLayout's solver variable (not served): ObjectHolder's solver cache only
 * makes the indexed-variable array of this type.
 */
public final class PoolEntry {
}
