/*
 * Holds one shared default handler and one shared default listener, created when the interface is
 * initialized.
 */
package app.core;

public interface Constants
{
    DefaultHandler  DEFAULT_HANDLER  = new DefaultHandler();
    DefaultListener DEFAULT_LISTENER = new DefaultListener();
}
