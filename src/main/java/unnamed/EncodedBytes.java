/*
 * Wraps a byte array and renders it as hex or Base64 through ByteEncodings.
 */
package unnamed;

public class EncodedBytes {
    public static final String PREFIX = "EX";
    public static final byte VERSION = 0x01;

    /**
     * Stored by reference, so later changes to the caller's array show up here.
     */
    public final byte[] data;

    public EncodedBytes(byte[] data) {
        this.data = data;
    }

    public final String toHexString() {
        return ByteEncodings.toHexString(data);
    }

    public final String toBase64String() {
        return ByteEncodings.toBase64String(data);
    }
}
