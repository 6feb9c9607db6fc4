package app.core;

/**
 * Stand-in for a bundled library's rule type (a render-theme rule, a style selector), used by the
 * callers only as a type; subclasses add the matching.
 */
public abstract class Rule {
}
