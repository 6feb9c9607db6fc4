/*
 * Writes typed values, or null, into numbered positions; the writer must be closed after use.
 */
package app.core;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
   void writeBytes(int index, byte[] value);

   void writeDouble(int index, double value);

   void writeLong(int index, long value);

   void writeNull(int index);

   void writeString(int index, String value);
}
