/*
 * Subclasses build a Product from a RequestInput and RequestSettings.
 */
package app.core;

public abstract class RequestFactory implements Factory {

  public abstract Product create(RequestInput input, RequestSettings settings);
}
