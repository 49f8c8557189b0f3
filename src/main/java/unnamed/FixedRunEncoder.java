/*
 * Instruction that writes a run of source bytes verbatim into a bit stream, behind 5-bit marker
 * and length headers.
 */
package unnamed;

public final class FixedRunEncoder extends Instruction {
    public final short startIndex;
    public final short length;

    public FixedRunEncoder(Instruction previous, int startIndex, int length) {
        super(previous);
        this.startIndex = (short) startIndex;
        this.length = (short) length;
    }

    @Override
    public void encode(BitWriter writer, byte[] src) {
        // a marker (31 in 5 bits) and the run length precede the first byte, and byte 31 again for runs up to 62
        for (int l = 0; l < length; ++l) {
            // Length 40 writes 31 and 31 in 5 bits each, then bytes 0 to 30, then 31 and 9 before
            // bytes 31 to 39; length 100 writes 31, then 69 in 16 bits, then all 100 bytes.
            if (l == 0 || (l == 31 && length <= 62)) {
                writer.writeBits(31, 5);
                if (length > 62) {
                    writer.writeBits(length - 31, 16);
                } else if (l == 0) {
                    writer.writeBits(Math.min(length, 31), 5);
                } else {
                    writer.writeBits(length - 31, 5);
                }
            }
            writer.writeBits(src[startIndex + l], 8);
        }
    }

    @Override
    public String toString() {
        // The end is inclusive, so start 4 with length 3 prints <4::6>.
        return "<" + startIndex + "::" + (startIndex + length - 1) + ">";
    }
}
