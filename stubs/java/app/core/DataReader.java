package app.core;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for mapsforge's read buffer over a map file: readFromFile loads the next block of
 * bytes, the read methods then take big-endian numbers and variable-length-prefixed UTF-8 strings
 * from it.
 */
public final class DataReader {
    public final RandomAccessFile file;
    public byte[] buffer = new byte[0];
    public int position;

    public DataReader(RandomAccessFile file) {
        this.file = file;
    }

    /** False when the file has fewer than length bytes left. */
    public boolean readFromFile(int length) throws IOException {
        if (length < 0) {
            return false;
        }
        buffer = new byte[length];
        position = 0;
        return file.read(buffer, 0, length) == length;
    }

    public byte readByte() {
        return buffer[position++];
    }

    public short readShort() {
        position += 2;
        return (short) (((buffer[position - 2] & 0xff) << 8) | (buffer[position - 1] & 0xff));
    }

    public int readInt() {
        position += 4;
        return ((buffer[position - 4] & 0xff) << 24) | ((buffer[position - 3] & 0xff) << 16)
                | ((buffer[position - 2] & 0xff) << 8) | (buffer[position - 1] & 0xff);
    }

    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (buffer[position++] & 0xff);
        }
        return value;
    }

    /** An unsigned number in 7-bit groups, low group first; the high bit marks that more follow. */
    public int readUnsignedInt() {
        int value = 0;
        int shift = 0;
        byte b;
        do {
            b = buffer[position++];
            value |= (b & 0x7f) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /** A UTF-8 string after its byte length; null when the length runs past the buffer. */
    public String readUtf8String() {
        final int length = readUnsignedInt();
        if (length < 0 || position + length > buffer.length) {
            return null;
        }
        position += length;
        return new String(buffer, position - length, length, StandardCharsets.UTF_8);
    }

    /** A UTF-8 string of the given byte length. */
    public String readString(int length) {
        if (position + length > buffer.length) {
            return null;
        }
        position += length;
        return new String(buffer, position - length, length, StandardCharsets.UTF_8);
    }
}
