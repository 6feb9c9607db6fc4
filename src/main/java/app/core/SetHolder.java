/*
 * Adds nothing to ForwardingSetBase; it only passes the wrapped set to the base constructor.
 */
package app.core;

import java.util.Set;

public final class SetHolder extends ForwardingSetBase {

  public SetHolder(Set set) {
    super(set);
  }

}
