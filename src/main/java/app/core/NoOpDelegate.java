/*
 * A final subclass of BaseDelegate that adds no members.
 */
package app.core;

public final class NoOpDelegate extends BaseDelegate {
}
