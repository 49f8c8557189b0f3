/*
 * Reads unsigned bit fields from a byte array, most significant bit first, and can cross byte
 * boundaries. bytePos and bitPos together form one cursor that every readBits call moves forward.
 */
package unnamed;

public final class BitReader {
    /**
     * Index of the byte that holds the next unread bit.
     */
    public int bytePos;
    /**
     * Bits already consumed in the byte at bytePos, counted from its high bit, in the range 0 to
     * 7.
     */
    public int bitPos;
    public final byte[] data;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public int bitsRemaining() {
        // Example: 4 bytes, with bytePos 1 and bitPos 3, gives 3 * 8 - 3 = 21 bits left.
        return (this.data.length - this.bytePos) * 8 - this.bitPos;
    }

    public int getBitPosition() {
        return this.bitPos;
    }

    public int getBytePosition() {
        return this.bytePos;
    }

    public int readBits(int bitCount) {
        // Accepts only 1 to 32 bits that are all still available. The exception message is just
        // the count. A 32-bit read can come back negative because its first bit lands in the sign.
        if (bitCount <= 0 || bitCount > 32 || bitCount > this.bitsRemaining()) {
            throw new IllegalArgumentException(String.valueOf(bitCount));
        } else {
            int value = 0;
            int n;
            if (this.bitPos > 0) {
                int available = 8 - this.bitPos;
                n = bitCount < available ? bitCount : available;
                int shift = available - n;
                // Takes n bits from the middle of a partly used byte. Example: bitPos 3 and
                // bitCount 2 give available 5, shift 3 and mask 0b00011000, so the result is bits
                // 3 and 4 counted from the high bit.
                value = (255 >> 8 - n << shift & this.data[this.bytePos]) >> shift;
                bitCount -= n;
                this.bitPos += n;
                int bytePos = this.bytePos;
                if (this.bitPos == 8) {
                    this.bitPos = 0;
                    bytePos = bytePos + 1;
                }

                this.bytePos = bytePos;
            }

            while (bitCount >= 8) {
                // Whole bytes are appended 8 bits at a time. The & 255 stops a negative byte from
                // sign-extending into the higher bits.
                value = value << 8 | this.data[this.bytePos] & 255;
                ++this.bytePos;
                bitCount -= 8;
            }

            n = value;
            if (bitCount > 0) {
                n = 8 - bitCount;
                value = value << bitCount;
                int mask = 255 >> n << n;
                // Only reached at a byte boundary (bitPos 0). Example: 3 bits left give n = 5 and
                // mask 0xE0, so the top three bits are shifted down and appended.
                n = (this.data[this.bytePos] & mask) >> n;
                value = value | n;
                this.bitPos += bitCount;
                n = value;
            }

            return n;
        }
    }
}
