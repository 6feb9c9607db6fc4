/*
 * A RuleBase subclass whose only constructor passes 6 to its superclass.
 */
package app.core;

public final class DefaultRule extends RuleBase {
  public DefaultRule() {
    super(6);
  }
}
