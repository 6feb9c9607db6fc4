/*
 * Extends BaseSource with a get method that returns a SourceResult.
 */
package app.core;

public interface TypedSource extends BaseSource {
    public abstract SourceResult get();
}
