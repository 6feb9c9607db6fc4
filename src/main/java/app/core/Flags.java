/*
 * Holds one shared boxed Boolean constant whose value is false.
 */
package app.core;

public abstract class Flags {
  public static final Boolean FALSE_VALUE = false;
}
