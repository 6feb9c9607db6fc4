/*
 * BaseRequest built from RequestDefaults.defaultInstance() with no further setup.
 */
package app.core;

public final class FallbackFactory extends BaseRequest {

  /**
   * Default Constructor.
   */
  public FallbackFactory() {
    super(RequestDefaults.defaultInstance());
  }
}
