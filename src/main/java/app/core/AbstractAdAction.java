/*
 * Abstract ad action on BinderBase, constructed with a null argument; default flags are zero.
 */
package app.core;

public abstract class AbstractAdAction extends BinderBase implements AdAction {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected AbstractAdAction() {
    super(null);
  }
}
