/*
 * Holds a one-element array containing a single resource identifier.
 */
package app.core;

public abstract class ResourceIds {
  public static final int[] ids = { 2130903478 };
}
