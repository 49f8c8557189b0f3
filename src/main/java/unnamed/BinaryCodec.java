/*
 * Converts between bytes and text made of '0' and '1' characters, eight characters per byte.
 * Encoding writes each byte's bits most significant first and places data[0] at the right-hand end
 * of the output. Packing reads from the right-hand end in the same way, so the two round-trip. The
 * Object overloads dispatch on the argument type to the static helpers, and null or empty input
 * gives an empty array.
 */
package unnamed;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;

public class BinaryCodec implements ByteArrayDecoder, ByteArrayEncoder {
    public static final char[] EMPTY_CHARS = new char[0];
    public static final byte[] EMPTY_BYTES = new byte[0];
    /**
     * BIT_MASKS[j] is the mask for bit j, so index 0 pairs with the rightmost character of each
     * 8-character group and index 7 with the leftmost.
     */
    public static final int BIT_1 = 1;
    public static final int BIT_2 = 1 << 1;
    public static final int BIT_4 = 1 << 2;
    public static final int BIT_8 = 1 << 3;
    public static final int BIT_16 = 1 << 4;
    public static final int BIT_32 = 1 << 5;
    public static final int BIT_64 = 1 << 6;
    public static final int BIT_128 = 1 << 7;
    public static final int[] BIT_MASKS = new int[]{BIT_1, BIT_2, BIT_4, BIT_8, BIT_16, BIT_32, BIT_64, BIT_128};

    public BinaryCodec() {
    }

    @Override
    public Object decode(Object source) throws DecoderException {
        if (source == null) {
            return EMPTY_BYTES;
        }

        if (source instanceof byte[]) {
            return packBinaryBytes((byte[]) source);
        } else if (source instanceof char[]) {
            return packBinaryChars((char[]) source);
        } else if (source instanceof String) {
            return packBinaryChars(((String) source).toCharArray());
        }

        throw new DecoderException("argument not a byte array");
    }

    @Override
    public byte[] encode(byte[] source) {
        return toBinaryBytes(source);
    }

    /**
     * The two encode overloads differ in result type: encode(byte[]) gives ASCII '0' and '1'
     * bytes, while this one gives a char[] of the same digits.
     */
    @Override
    public Object encode(Object source) throws EncoderException {
        if (!(source instanceof byte[])) {
            throw new EncoderException("argument not a byte array");
        }
        return toBinaryChars((byte[]) source);
    }

    @Override
    public byte[] decode(byte[] source) {
        return packBinaryBytes(source);
    }

    public static byte[] packBinaryBytes(byte[] binaryBytes) {
        if (isEmpty(binaryBytes)) {
            return EMPTY_BYTES;
        }
        // Packs from the end. With the 16 characters "0000000100000010", data[0] comes from the
        // last eight ("00000010", which gives 2) and data[1] from the first eight (which gives 1).
        // Leading characters beyond a multiple of 8 are never read, and any character other than
        // '1' counts as 0.
        int len = binaryBytes.length >> 3;
        byte[] data = new byte[len];
        int srcIndex = binaryBytes.length - 1;
        for (int i = 0; i < len; i++, srcIndex -= 8) {
            for (int j = 0; j < BIT_MASKS.length; j++) {
                if (binaryBytes[srcIndex - j] == '1') {
                    data[i] |= BIT_MASKS[j];
                }
            }
        }
        return data;
    }

    public static byte[] packBinaryChars(char[] binaryChars) {
        if (binaryChars == null || binaryChars.length == 0) {
            return EMPTY_BYTES;
        }
        int len = binaryChars.length >> 3;
        byte[] data = new byte[len];
        int srcIndex = binaryChars.length - 1;
        for (int i = 0; i < len; i++, srcIndex -= 8) {
            for (int j = 0; j < BIT_MASKS.length; j++) {
                if (binaryChars[srcIndex - j] == '1') {
                    data[i] |= BIT_MASKS[j];
                }
            }
        }
        return data;
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static byte[] toBinaryBytes(byte[] data) {
        if (isEmpty(data)) {
            return EMPTY_BYTES;
        }
        // Each byte expands to eight digits, so {2, 1} becomes "0000000100000010", with bit 0 of
        // data[0] landing in the last position. packBinaryBytes reverses this exactly.
        int len = data.length << 3;
        byte[] binaryBytes = new byte[len];
        int dstIndex = len - 1;
        for (int i = 0; i < data.length; i++, dstIndex -= 8) {
            for (int j = 0; j < BIT_MASKS.length; j++) {
                if ((data[i] & BIT_MASKS[j]) == 0) {
                    binaryBytes[dstIndex - j] = '0';
                } else {
                    binaryBytes[dstIndex - j] = '1';
                }
            }
        }
        return binaryBytes;
    }

    public static char[] toBinaryChars(byte[] data) {
        if (isEmpty(data)) {
            return EMPTY_CHARS;
        }
        int len = data.length << 3;
        char[] binaryChars = new char[len];
        int dstIndex = len - 1;
        for (int i = 0; i < data.length; i++, dstIndex -= 8) {
            for (int j = 0; j < BIT_MASKS.length; j++) {
                if ((data[i] & BIT_MASKS[j]) == 0) {
                    binaryChars[dstIndex - j] = '0';
                } else {
                    binaryChars[dstIndex - j] = '1';
                }
            }
        }
        return binaryChars;
    }

    public static String toBinaryString(byte[] data) {
        return new String(toBinaryChars(data));
    }

    /**
     * Unlike the other helpers this is an instance method. null gives an empty array, and so does
     * a string shorter than 8 characters, since no full group exists.
     */
    public byte[] packBinaryString(String binaryString) {
        if (binaryString == null) {
            return EMPTY_BYTES;
        }
        return packBinaryChars(binaryString.toCharArray());
    }
}
