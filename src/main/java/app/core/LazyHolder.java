/*
 * Creates one HolderAccessor, passing itself to it, on the first getCached call and returns that
 * same accessor on later calls.
 */
package app.core;

public final class LazyHolder
{
    public HolderAccessor cached;
    public final HolderOwner owner;
    
    public LazyHolder(final HolderOwner owner) {
        super();
        this.cached = null;
        this.owner = owner;
    }
    
    public final HolderAccessor getCached() {
        if (this.cached == null) {
            this.cached = new HolderAccessor(this);
        }
        return this.cached;
    }
}
