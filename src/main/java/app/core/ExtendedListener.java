/*
 * Marker interface extending EventListener without adding any methods.
 */
package app.core;

public interface ExtendedListener extends java.util.EventListener {
}
