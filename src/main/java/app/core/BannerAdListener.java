/*
 * Adds no members to BaseAdListener; it only gives a distinct subtype.
 */
package app.core;

public interface BannerAdListener extends BaseAdListener {}
