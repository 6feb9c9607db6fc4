/*
 * Abstract base that builds its BinderBase superclass with a null argument.
 */
package app.core;

public abstract class BaseAdapter2 extends BinderBase implements Indexed {
    public static final int DEFAULT_INDEX = 0;
    protected BaseAdapter2() {
        super(null);
    }
}
