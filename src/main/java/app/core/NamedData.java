/*
 * Pairs a name with a byte array, storing the array reference uncopied.
 */
package app.core;

public final class NamedData {
    public final byte[] data;

    public final String name;

    public NamedData(String name, byte[] data) {

        this.name = name;
        this.data = data;
    }
}
