package unnamed;

import java.util.zip.Checksum;

/**
 * A streaming 32-bit xxHash; input may arrive in chunks of any size and gives the same value as
 * one whole update.
 */
public class XxHash32 implements Checksum {

    public static final int BUF_SIZE = 16; // inner stripe bytes
    public static final int ROTATE_BITS = 13;
    public static final int PRIME1 = 0x9E3779B1;
    public static final int PRIME2 = 0x85EBCA77;
    public static final int PRIME3 = 0xC2B2AE3D;
    public static final int PRIME4 = 0x27D4EB2F;
    public static final int PRIME5 = 0x165667B1;

    public final int seed;
    public final int[] accumulators = new int[4];
    // space for one inner stripe
    public final byte[] buffer = new byte[BUF_SIZE];
    public int bufferPos = 0;
    /**
     * The int counter wraps after 2^31 bytes, and only its low 32 bits enter the hash.
     */
    public int length = 0;

    public XxHash32() {
        this(0);
    }

    public XxHash32(int seed) {
        this.seed = seed;
        resetAccumulators();
    }


    @Override
    public void update(byte[] data, int offset, int len) {
        // Zero or negative lengths are ignored and do not count toward length.
        if (len <= 0) return;

        length += len;

        // position in data of next new byte
        int dataPos = offset;

        // mark end position
        final int end = offset + len;

        // is everything in buffer?
        if (bufferPos + len < BUF_SIZE) {
            // add to buffer and return
            System.arraycopy(data, offset, buffer, bufferPos, len);
            bufferPos += len;
            return;
        }

        // process first stripe;
        if (bufferPos > 0) {
            // add to buffer to fill a complete stripe
            System.arraycopy(data, offset, buffer, bufferPos, BUF_SIZE - bufferPos);
            // set data position behind the first stripe
            dataPos += BUF_SIZE - bufferPos;
            processStripe(buffer, 0);
        }

        // calc limit for position for complete stripes
        final int limit = end - BUF_SIZE;

        // process stripes in data
        while (dataPos <= limit) {
            processStripe(data, dataPos);
            dataPos += BUF_SIZE;
        }

        // When input ends exactly on a stripe boundary, processStripe has already set bufferPos to
        // 0.
        if (dataPos < end) {
            // copy remaining to buffer
            bufferPos = end - dataPos;
            System.arraycopy(data, dataPos, buffer, 0, bufferPos);
        }
    }

    /**
     * Reads the next 1-8 bytes, little endian, as a long.
     *
     * @param offset Position of first byte to read within data.
     * @param len    Bytes to read (1-8).
     * @return The value.
     */
    public static long readLong(byte[] data, int offset, int len) {
        // Lengths above 8 throw an exception; a length of 0 gives 0.
        if (len > 8) throw new IllegalArgumentException(
                "can't read more than eight bytes into a long value");
        long value = 0;

        for (int i = 0; i < len; ++i) {
            // must use long in shift, or > 32bit shifts won't work (<< only cares about the first 5 bits!)

            final long unsignedByte = data[offset + i] & 0xFFl;

            value |= unsignedByte << (i * 8);
        }

        return value;
    }

    /**
     * Reads the next four bytes (little endian).
     *
     * @param data   Array with data.
     * @param offset Position of first byte.
     * @return The value.
     */
    public static int readInt(byte[] data, int offset) {
        // keep the low 32 bits as an int
        return (int) (readLong(data, offset, 4) & 0xFFFFFFFFL);
    }

    public final void resetAccumulators() {
        // Int arithmetic wraps on purpose, because the algorithm is defined modulo 2^32.
        accumulators[0] = seed + PRIME1 + PRIME2;
        accumulators[1] = seed + PRIME2;
        accumulators[2] = seed;
        accumulators[3] = seed - PRIME1;
    }

    public final void processStripe(final byte[] buffer, final int offset) {
        // put into accumulators and shuffle bits

        // read from buffer and calculate
        int acc1 = accumulators[0];
        int acc2 = accumulators[1];
        int acc3 = accumulators[2];
        int acc4 = accumulators[3];

        // Lanes are four consecutive little-endian words at offsets 0, 4, 8 and 12 of the stripe.
        acc1 += readInt(buffer, offset) * PRIME2;
        acc2 += readInt(buffer, offset + 4) * PRIME2;
        acc3 += readInt(buffer, offset + 8) * PRIME2;
        acc4 += readInt(buffer, offset + 12) * PRIME2;

        acc1 = Integer.rotateLeft(acc1, 13);
        acc2 = Integer.rotateLeft(acc2, 13);
        acc3 = Integer.rotateLeft(acc3, 13);
        acc4 = Integer.rotateLeft(acc4, 13);

        acc1 *= PRIME1;
        acc2 *= PRIME1;
        acc3 *= PRIME1;
        acc4 *= PRIME1;

        accumulators[0] = acc1;
        accumulators[1] = acc2;
        accumulators[2] = acc3;
        accumulators[3] = acc4;
        // mark end of stripe as empty
        bufferPos = 0;
    }

    @Override
    public long getValue() {
        int hash;
        // With fewer than 16 bytes no stripe has been processed, so the seed-based path is used.
        if (length >= BUF_SIZE) {
            hash = Integer.rotateLeft(accumulators[0], 1)
                    + Integer.rotateLeft(accumulators[1], 7)
                    + Integer.rotateLeft(accumulators[2], 12)
                    + Integer.rotateLeft(accumulators[3], 18);
        } else {
            // For short input, the third accumulator still holds the raw seed.
            hash = accumulators[2] + PRIME5;
        }
        hash += length;

        // align to 4 bytes
        final int limit = bufferPos - 4;
        int offset = 0;
        while (offset <= limit) {
            hash += readInt(buffer, offset) * PRIME3;
            hash = Integer.rotateLeft(hash, 17) * PRIME4;
            offset += 4;
        }
        // process remaining bytes
        while (offset < bufferPos) {
            hash += (buffer[offset] & 0xFF) * PRIME5;
            hash = Integer.rotateLeft(hash, 11) * PRIME1;
            offset += 1;
        }

        // finalize
        hash ^= hash >>> 15;
        hash *= PRIME2;
        hash ^= hash >>> 13;
        hash *= PRIME3;
        hash ^= hash >>> 16;

        // Masked so the unsigned 32-bit hash returns as a non-negative long.
        return hash & 0xFFFFFFFFL;
    }

    @Override
    public void reset() {
        // Resets with the same seed that was passed to the constructor.
        resetAccumulators();
        length = 0;
        bufferPos = 0;
    }

    /**
     * Reused scratch array, so update(int) is not safe for concurrent calls.
     */
    public final byte[] singleByte = new byte[1];

    @Override
    public void update(int i) {
        singleByte[0] = (byte) (i & 0xFF);
        this.update(singleByte, 0, 1);
    }
}
