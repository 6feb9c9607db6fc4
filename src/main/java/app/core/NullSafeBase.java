/*
 * Abstract holder base that passes null to BinderBase and sets DEFAULT_TYPE to 0.
 */
package app.core;

public abstract class NullSafeBase extends BinderBase implements Holder {
  public static final int DEFAULT_TYPE;

  static {
    DEFAULT_TYPE = 0;
  }

  protected NullSafeBase() {
    super(null);
  }
}
