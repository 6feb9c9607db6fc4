/*
 * Checked exception with a fixed message and no cause.
 */
package app.core;

public final class WrongCountryException extends Exception {
  public WrongCountryException() {
    super("wrong country!");
  }
}
