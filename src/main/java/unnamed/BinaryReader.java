/*
 * Reads a little-endian 16-bit value from a DataInput and checks whether a byte array equals a
 * fixed 8-byte header.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class BinaryReader {

    public static short readLittleEndianShort(DataInput dataInput) throws IOException {
        byte[] bytes = new byte[2];
        dataInput.readFully(bytes);
        // The first byte is the low byte, so the bytes 0x34 then 0x12 give 0x1234.
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * 约定的头部标志
     */
     public static final byte[] MAGIC_HEADER = new byte[]{(byte)0x6c, (byte)0x74, (byte)0x6c, (byte)0x6f, (byte)0x76, (byte)0x65, (byte)0x7a, (byte)0x68};

    public static boolean hasMagicHeader(byte[] bytes) {
        // Only an array of exactly 8 bytes can match; longer input is rejected rather than checked
        // as a prefix.
        if (bytes.length != MAGIC_HEADER.length) {
            return false;
        }
        for (int i = 0; i < MAGIC_HEADER.length; i++) {
            if (bytes[i] != MAGIC_HEADER[i]) {
                return false;
            }
        }
        return true;
    }

}
