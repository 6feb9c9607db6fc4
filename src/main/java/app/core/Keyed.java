package app.core;

/**
 * An identifiable object that also exposes a key.
 */
public interface Keyed extends Identifiable {
	Key getKey();
}
