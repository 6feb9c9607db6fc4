/*
 * Parallel arrays of length n that pair each listener slot with a handler slot. All entries start
 * null.
 */
package app.core;

public final class ListenerTable
{
    public final ListenerHandler[] handlers;
    public final Object[] listeners;
    
    public ListenerTable(final Identifiable identifiable, final int n) {
        super();
        this.listeners = new Object[n];
        this.handlers = new ListenerHandler[n];
    }
}
