/*
 * Marker interface that tags station entries as list items, adding no members to Item.
 */
package app.core;

public interface StationItem extends Item
{
}
