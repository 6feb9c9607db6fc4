package app.core;

import java.util.zip.CRC32;

/**
 * The CRC-32 of the bytes given so far; stations without a numeric id use it as their id.
 */
public final class Checksum {
    public final CRC32 crc = new CRC32();
    public long value;

    public final void update(byte[] bytes) {
        crc.update(bytes);
        value = crc.getValue();
    }
}
