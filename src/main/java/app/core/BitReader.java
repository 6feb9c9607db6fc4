/*
 * Reads bit fields from a byte array, most significant bit first, and decodes unsigned and signed
 * Exp-Golomb codes on top of them. The cursor is bytePosition plus bitOffset, where bitOffset 0 is
 * a byte's top bit. Each time the cursor crosses into a new byte, isEmulationPrevention checks
 * whether that byte is a 0x03 after two zero bytes, and if so the cursor skips it. Every cursor
 * move ends in assertValid.
 */
package app.core;

import java.util.Arrays;

public final class BitReader {
    public Object bytes;
    /**
     * Exclusive end of the readable bytes; an escape byte at or past it is not recognised.
     */
    public int limit;
    public int bitOffset;
    public int bytePosition;

    public BitReader(Object slots) {
        this.bitOffset=0;
        this.bytes = new CacheSlot[100];
    }

    public final int readBits(int numBits) {
        this.bitOffset = numBits + this.bitOffset;
        int result = 0;
        while (this.bitOffset > 8) {
            this.bitOffset -= 8;
            // Each whole byte lands bitOffset bits above the bits still to come: reading 12 bits
            // from a byte boundary puts the first byte at bits 11..4 and the top half of the next
            // at 3..0.
            int shifted = (((byte[]) this.bytes)[this.bytePosition] & 255) << this.bitOffset;
            result |= shifted;
            this.bytePosition += isEmulationPrevention(this.bytePosition + 1) ? 2 : 1;
        }
        int remaining = (((byte[]) this.bytes)[this.bytePosition] & 255) >> (8 - this.bitOffset);
        result = remaining | result;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition = (isEmulationPrevention(this.bytePosition + 1) ? 2 : 1) + this.bytePosition;
        }
        // Drops bits of earlier bytes shifted above numBits; for 32 the shift is 0 and all bits
        // stay.
        result &= -1 >>> (32 - numBits);
        assertValid();
        return result;
    }

    public final int readSignedExpGolomb() {
        int codeNum = readUnsignedExpGolomb();
        // Maps k to ceil(k/2), positive for odd k: 0 gives 0, 1 gives 1, 2 gives -1, 3 gives 2.
        int magnitude = (codeNum + 1) / 2;
        return (codeNum % 2 == 0 ? -1 : 1) * magnitude;
    }

    public final boolean readBit() {
        boolean value = (((byte[]) this.bytes)[this.bytePosition] & (128 >> this.bitOffset)) != 0;
        skipBit();
        return value;
    }

    public final void skipBit() {
        this.bitOffset++;
        if (this.bitOffset == 8) {
            this.bitOffset = 0;
            this.bytePosition += isEmulationPrevention(this.bytePosition + 1) ? 2 : 1;
        }
        assertValid();
    }

    public final void skipBits(int numBits) {
        int oldPosition = this.bytePosition;
        int numBytes = numBits / 8;
        this.bytePosition = oldPosition + numBytes;
        // Leftover bits may carry into the next byte: offset 6 plus 3 bits ends one byte on at
        // offset 1.
        this.bitOffset += numBits - (numBytes * 8);
        if (this.bitOffset > 7) {
            this.bytePosition++;
            this.bitOffset -= 8;
        }
        // every skipped emulation prevention byte moves the end one byte further
        for (int position = oldPosition + 1; position <= this.bytePosition; position++) {
            if (isEmulationPrevention(position)) {
                this.bytePosition++;
                // With the loop step this moves three bytes on, because neither byte after a 0x03
                // has two zero bytes before it.
                position += 2;
            }
        }
        assertValid();
    }

    public final int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        int base = 1 << leadingZeros;
        // Value is 2^n - 1 plus the next n bits: bits 00101 give n = 2 and 3 + 1 = 4; a lone 1 bit
        // gives 0.
        return (base - 1) + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    public final boolean isEmulationPrevention(int position) {
        return position >= 2 && position < this.limit && ((byte[]) this.bytes)[position] == 3
                && ((byte[]) this.bytes)[position - 2] == 0 && ((byte[]) this.bytes)[position - 1] == 0;
    }

    public final synchronized void trimToLimit() {
        int end = Math.max(0, (this.limit + 65535) / 65536 - this.bytePosition);
        if (end >= this.bitOffset) {
            return;
        }
        Arrays.fill((CacheSlot[]) this.bytes, end, this.bitOffset, null);
        this.bitOffset = end;
    }

    public final synchronized void setLimit(int newLimit) {
        if (newLimit < this.limit) {
            this.limit = newLimit;
            trimToLimit();
        } else {
            this.limit = newLimit;
        }
    }

    public final void assertValid() {
        // The cursor may sit exactly at limit only on a byte boundary, once all data is consumed.
        Assertions.checkState(this.bytePosition >= 0 && (this.bytePosition < this.limit || (this.bytePosition == this.limit && this.bitOffset == 0)));
    }

    public BitReader(byte[] data, int offset, int limit) {
        this.bytes = data;
        this.bytePosition = offset;
        this.limit = limit;
        this.bitOffset = 0;
        assertValid();
    }
}
