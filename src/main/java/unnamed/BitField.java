/*
 * An Instruction node that keeps two values as shorts and passes them to BitWriter.writeBits when
 * written.
 */
package unnamed;

public final class BitField extends Instruction {

    public final short start;
    public final short end;

    public BitField(Instruction parent, int start, int end) {
        super(parent);
        // The cast keeps only the low 16 bits, so values outside the short range wrap.
        this.start = (short) start;
        this.end = (short) end;
    }

    @Override
    public void write(BitWriter writer, byte[] output) {
        writer.writeBits(start, end);
    }

    @Override
    public String toString() {
        // & binds tighter than |, so the low end bits of start sit under a leading 1 that
        // substring drops. For example start 5, end 4 gives 0b10101, shown as <0101>.
        return "<" + Integer.toBinaryString((1 << end) | start & ((1 << end) - 1) | (1 << end)).substring(1) + ">";
    }
}
